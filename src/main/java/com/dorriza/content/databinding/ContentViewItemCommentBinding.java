/*
 * Base binding for a comment row that holds the avatar, content, reply, like and nickname views,
 * along with the Comment being shown.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Comment;

public abstract class ContentViewItemCommentBinding extends ViewDataBinding {
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView replyView;
    public final android.widget.TextView likeView;
    public final android.widget.TextView nicknameView;
    public Comment comment;

    /**
     * Parameter order is fixed by the implementation, which passes array slots 1, 3, 5, 4, 7 and 2
     * in this order.
     */
    public ContentViewItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , android.widget.TextView contentView
        , android.widget.TextView replyView
        , android.widget.TextView likeView
        , android.widget.ImageView reportView
        , android.widget.TextView nicknameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.replyView = replyView;
        this.likeView = likeView;
        this.nicknameView = nicknameView;
    }

}
