/*
 * Abstract binding base that keeps a title text view, an image view, a frame layout and a
 * RecyclerView as public final fields for callers. A second title view, titleView2, is taken by
 * the constructor but not stored.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveDialogShortcutBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    public LiveDialogShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView imageView
        , FrameLayout frameLayout
        , RecyclerView recyclerView
        , TextView titleView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

}
