/*
 * Abstract binding for the reply dialog of one comment. It holds typed references to the close
 * button, title, divider and the two FrameLayout containers for the comment detail and the bottom
 * bar. The constructor only stores the views it is given, and the subclass implements setComment.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dorriza.content.model.Comment;

/**
 * Reply dialog for one Comment: title, close button, the comment detail and the bottom bar.
 */
public abstract class ContentDialogReplyBinding extends ViewDataBinding {

    /**
     * The comment this dialog shows; only the subclass's setComment is expected to assign it.
     */
    public Comment comment;

    // views
    public final ImageView contentClose;
    public final FrameLayout contentCommentBottom;
    public final FrameLayout contentCommentDetail;
    public final View line;
    public final TextView titleView;

    public ContentDialogReplyBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView contentClose
        , FrameLayout contentCommentBottom
        , FrameLayout contentCommentDetail
        , View line
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentClose = contentClose;
        this.contentCommentBottom = contentCommentBottom;
        this.contentCommentDetail = contentCommentDetail;
        this.line = line;
        this.titleView = titleView;
    }

    /**
     * Implemented by the generated subclass, which records the change and requests a rebind.
     */
    public abstract void setComment(Comment comment);
}
