// Stand-in for Tencent LiteAV live push/play (com.tencent.live2): a snapshot is the render view drawn
// into a bitmap (null when the view is missing or not laid out).
package com.tencent.live2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.tencent.rtmp.ui.TXCloudVideoView;

final class V2TXLiveSnapshot {
    private V2TXLiveSnapshot() {
    }

    static Bitmap of(TXCloudVideoView view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
