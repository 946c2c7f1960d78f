/*
 * Declares the audience panel's binding: the views code reaches directly, plus two model
 * variables, a PlayModel and a LiveRoomModel, which a subclass binds into those views. Its
 * constructor receives every view already found by the subclass and keeps eleven of them in public
 * fields.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.components.BubbleView;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;
import com.dorriza.live.ui.room.fragment.detail.panel.PlayModel;
import com.dorriza.ui.widget.InnerRecyclerView;

public abstract class FragmentAudiencePanelBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final TextView likeCountView;
    public final TextView assistantView;
    public final ImageView badgeIcon;
    public final ImageView closeButton;
    public final ImageView closeLiveButton;
    public final TextView goodsNameText;
    public final TextView goodsPriceText;
    public final ImageView avatarImage;
    public final ConstraintLayout bottomLayout;
    public final TextView nicknameText;
    // variables
    public PlayModel mPlayModel;
    /**
     * Written by the setters and read once per executeBindings pass. Assigning these fields
     * directly sets no dirty bit, so the views would not refresh until another change triggers a
     * pass.
     */
    public LiveRoomModel mRoomModel;

    /**
     * localFieldCount is the number of observable listener slots the subclass uses. The view
     * arguments arrive in a fixed order, and their names follow the layout ids, not the fields
     * that store them.
     */
    public FragmentAudiencePanelBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , ConstraintLayout bottom
        , BubbleView bubble
        , ImageView close
        , ImageView closeLive
        , TextView coming
        , TextView comment
        , TextView count
        , FrameLayout goods
        , CardView goodsCover
        , ConstraintLayout main
        , ImageView likeBg
        , TextView likeCountView
        , TextView assistantView
        , ImageView badgeIcon
        , ImageView closeButton
        , ImageView liveRefresh
        , ImageView closeLiveButton
        , ImageView liveShare
        , InnerRecyclerView message
        , TextView goodsNameText
        , TextView notice
        , FrameLayout noticeLayout
        , TextView goodsPriceText
        , TextView priceText
        , ConstraintLayout sayGood
        , ImageView service
        , TextView subscribe
        , TextView unRead
        , ImageView user
        , ConstraintLayout userMsg
        , TextView username
        , FrameLayout welcomeLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        // Some views are stored under new names: main becomes rootLayout, user becomes
        // avatarImage, userMsg becomes bottomLayout and username becomes nicknameText.
        this.rootLayout = main;
        this.likeCountView = likeCountView;
        this.assistantView = assistantView;
        this.badgeIcon = badgeIcon;
        this.closeButton = closeButton;
        this.closeLiveButton = closeLiveButton;
        this.goodsNameText = goodsNameText;
        this.goodsPriceText = goodsPriceText;
        this.avatarImage = user;
        this.bottomLayout = userMsg;
        this.nicknameText = username;
    }
    /**
     * Implemented by the subclass: store the model, mark its dirty bit and schedule a rebind.
     */
    public abstract void setRoomModel(LiveRoomModel RoomModel);
    public abstract void setPlayModel(PlayModel PlayModel);
}
