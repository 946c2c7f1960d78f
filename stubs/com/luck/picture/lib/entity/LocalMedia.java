// Stand-in for PictureSelector v2 (com.luck.picture.lib, a gallery/camera picker not served for v2):
// one picked file and the paths of its compressed, cut and original forms.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries and parcels only these nine fields, unlike the library's LocalMedia, which also holds
 * details such as width, height and duration.
 */
public class LocalMedia implements Parcelable {
    private String path;
    private String mimeType;
    private long size;
    private String compressPath;
    private String cutPath;
    private String originalPath;
    private boolean compressed;
    private boolean cut;
    private boolean original;

    public LocalMedia(String path, String mimeType, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        mimeType = in.readString();
        size = in.readLong();
        compressPath = in.readString();
        cutPath = in.readString();
        originalPath = in.readString();
        compressed = in.readInt() != 0;
        cut = in.readInt() != 0;
        original = in.readInt() != 0;
    }

    public String getPath() { return path; }

    public String getMimeType() { return mimeType; }

    public long getSize() { return size; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public String getCutPath() { return cutPath; }

    public void setCutPath(String cutPath) { this.cutPath = cutPath; }

    public String getOriginalPath() { return originalPath; }

    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }

    public boolean isCompressed() { return compressed; }

    public void setCompressed(boolean compressed) { this.compressed = compressed; }

    public boolean isCut() { return cut; }

    public void setCut(boolean cut) { this.cut = cut; }

    public boolean isOriginal() { return original; }

    public void setOriginal(boolean original) { this.original = original; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(originalPath);
        dest.writeInt(compressed ? 1 : 0);
        dest.writeInt(cut ? 1 : 0);
        dest.writeInt(original ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
