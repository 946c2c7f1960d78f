/*
 * Declares the audience panel binding: a room model, a play model, and final references to the
 * eight views that the concrete subclass rewrites when those models change. The subclass fills the
 * constructor's view list from its slot array. It sets the models through its own setters, which
 * mark the binding dirty and schedule a rebind.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.components.BubbleView;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;
import com.dorriza.live.ui.room.fragment.detail.panel.PlayModel;
import com.dorriza.ui.widget.InnerRecyclerView;

public abstract class LiveFragmentAudiencePanelBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setRoomModel, which also raises the room-model dirty bit;
     * assigning the field directly sets no bit, so no rebind is scheduled for it.
     */
    public LiveRoomModel mRoomModel;
    public PlayModel mPlayModel;
    public final ConstraintLayout root;
    public final TextView likeCountText;
    public final TextView fastBuyButton;
    public final TextView countText;
    public final TextView goodsName;
    public final TextView goodsPrice;
    public final ImageView avatar;
    public final TextView anchorName;

    /**
     * Receives every view of the layout in a fixed parameter order that the subclass fills by
     * array index, but keeps only the eight that bindings update. The parameter order must stay in
     * step with the subclass's cast list, or views land in the wrong fields.
     */
    public LiveFragmentAudiencePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, ConstraintLayout bottom, BubbleView bubble, ImageView close,
        ImageView closeLive, TextView coming, TextView comment, TextView count, LinearLayout fastBuy,
        FrameLayout goods, CardView goodsCover,
        ConstraintLayout root, ImageView likeBg, TextView likeCountText, TextView fastBuyButton,
        TextView countText, ImageView liveRefresh, ImageView liveShare, InnerRecyclerView message,
        TextView goodsName, TextView notice, FrameLayout noticeLayout, TextView goodsPrice,
        TextView priceText, ConstraintLayout sayGood, ImageView service, TextView subscribe,
        TextView unRead, ImageView avatar, ConstraintLayout userMsg, TextView anchorName,
        FrameLayout welcomeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.likeCountText = likeCountText;
        this.fastBuyButton = fastBuyButton;
        this.countText = countText;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.avatar = avatar;
        this.anchorName = anchorName;
    }
}
