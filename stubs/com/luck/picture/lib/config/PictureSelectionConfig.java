// Stand-in for PictureSelector v2 (com.luck.picture.lib, a gallery/camera picker not served for v2):
// the settings of the picker being opened, handed from the model to the picker screen (as in v2, one
// current set).
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig current = new PictureSelectionConfig();

    public int chooseMode = PictureMimeType.TYPE_ALL;
    public int maxSelectNum = 9;
    public ImageEngine imageEngine;
    public PictureSelectorUIStyle uiStyle;
    public final List<LocalMedia> selectionMedias = new ArrayList<>();

    public static PictureSelectionConfig getInstance() {
        return current;
    }

    public static PictureSelectionConfig getCleanInstance() {
        current = new PictureSelectionConfig();
        return current;
    }
}
