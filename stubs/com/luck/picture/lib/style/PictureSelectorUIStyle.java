// Stand-in for PictureSelector v2 (com.luck.picture.lib, a gallery/camera picker not served for v2):
// the picker's look; only its name is kept, the stand-in shows no screen.
package com.luck.picture.lib.style;

public class PictureSelectorUIStyle {
    public final String name;

    private PictureSelectorUIStyle(String name) {
        this.name = name;
    }

    public static PictureSelectorUIStyle ofNewStyle() {
        return new PictureSelectorUIStyle("new");
    }
}
