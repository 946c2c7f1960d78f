// Stand-in for PictureSelector v2 (com.luck.picture.lib, a gallery/camera picker not served for v2):
// the settings of one opening of the picker.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelectionConfig config;

    PictureSelectionModel(int chooseMode) {
        config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureUIStyle(PictureSelectorUIStyle style) {
        config.uiStyle = style;
        return this;
    }

    /** Items shown as already picked. */
    public PictureSelectionModel selectionData(List<LocalMedia> selection) {
        config.selectionMedias.clear();
        if (selection != null) {
            for (LocalMedia m : selection) if (m != null) config.selectionMedias.add(m);
        }
        return this;
    }

    /** The picker screen to start for a result. */
    public Class<?> getPictureSelectActivityClass() {
        return PictureSelectorActivity.class;
    }
}
