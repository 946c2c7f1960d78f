package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * One user picked to be @-mentioned in a new post: avatar and name.
 */
public abstract class ContentViewItemReleaseAtBuddyBinding extends ViewDataBinding {

    // views
    public final ImageView buddyImg;
    public final TextView buddyName;

    public ContentViewItemReleaseAtBuddyBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView buddyImg
        , TextView buddyName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buddyImg = buddyImg;
        this.buddyName = buddyName;
    }
}
