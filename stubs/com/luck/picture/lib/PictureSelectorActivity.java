// Stand-in for PictureSelector v2 (com.luck.picture.lib, a gallery/camera picker not served for v2):
// the picker screen. Its gallery is the files in the app's Pictures folder
// (getExternalFilesDir(DIRECTORY_PICTURES), where a test puts them), newest first, of the current
// choose mode. The stand-in user keeps the preselected items still present, adds gallery files up to
// maxSelectNum and confirms: RESULT_OK with the list under "extra_result_media"; an empty gallery and
// no preselection cancel.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        List<LocalMedia> picked = new ArrayList<>();
        Set<String> pickedPaths = new HashSet<>();
        for (LocalMedia m : config.selectionMedias) {
            if (picked.size() >= config.maxSelectNum) break;
            if (m.getPath() != null && new File(m.getPath()).exists() && pickedPaths.add(m.getPath())) picked.add(m);
        }
        for (File f : gallery(config.chooseMode)) {
            if (picked.size() >= config.maxSelectNum) break;
            if (pickedPaths.add(f.getAbsolutePath())) {
                picked.add(new LocalMedia(f.getAbsolutePath(), PictureMimeType.mimeTypeOf(f.getName()), f.length()));
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        finish();
    }

    private List<File> gallery(int chooseMode) {
        List<File> files = new ArrayList<>();
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] all = dir == null ? null : dir.listFiles();
        if (all == null) return files;
        for (File f : all) {
            String mime = f.isFile() ? PictureMimeType.mimeTypeOf(f.getName()) : null;
            if (mime != null && PictureMimeType.matches(chooseMode, mime)) files.add(f);
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
}
