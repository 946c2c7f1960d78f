// Stand-in for Tencent LiteAV's video view (com.tencent.rtmp.ui, a native renderer's surface): a plain
// FrameLayout that the pusher and player render into (here: what snapshots are drawn from).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
