// Stand-in for PictureSelector v2 (com.luck.picture.lib, a gallery/camera picker not served for v2):
// the entry: opens a gallery model, and reads a picker result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The library passes this selector into the model so that the model can start the picker. Here
     * the model gets no link back to the selector or its activity.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(chooseMode);
    }

    public static Intent putIntentResult(List<LocalMedia> medias) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(medias));
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) return new ArrayList<>();
        List<LocalMedia> result = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }
}
