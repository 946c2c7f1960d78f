/*
 * Abstract binding for an article list item with one big cover image. It holds the bound content,
 * typed references to the title, cover, name and comment-count views and the ConstraintLayout
 * root. The subclass implements setContent.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dorriza.content.model.Content;

/**
 * List item for an article shown with one big cover image.
 */
public abstract class ContentViewItemBigImgArticleBinding extends ViewDataBinding {

    /**
     * The content bound to this item; only the subclass's setContent is expected to assign it.
     */
    public Content content;

    // views
    public final TextView commentCountView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ImageView coverImageView;
    public final TextView nameView;

    public ContentViewItemBigImgArticleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView commentCountView
        , ConstraintLayout rootLayout
        , TextView titleView
        , ImageView coverImageView
        , TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentCountView = commentCountView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.coverImageView = coverImageView;
        this.nameView = nameView;
    }

    /**
     * Implemented by the generated subclass, which fills the title, cover, name and comment count.
     */
    public abstract void setContent(Content content);
}
