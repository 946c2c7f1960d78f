/*
 * Abstract holder for the share live layout's views. The constructor takes ten views but keeps
 * only five as public fields. It stores the name parameter as nameText and the root parameter as
 * rootCard; the other five are not stored.
 */
package com.dorriza.yicui.databinding;

public abstract class ViewShareLiveBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView miniCodeImage;
    public final android.widget.TextView nameText;
    /**
     * Holds the view passed as the root parameter, which the subclass takes from slot 0 of its
     * bindings array.
     */
    public final androidx.cardview.widget.CardView rootCard;

    public ViewShareLiveBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView avatarImage
            , androidx.cardview.widget.CardView cover
            , android.widget.ImageView coverImage
            , android.widget.TextView desc
            , android.view.View line
            , android.widget.ImageView miniCodeImage
            , android.widget.TextView name
            , android.widget.TextView remark
            , androidx.cardview.widget.CardView root
            , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.miniCodeImage = miniCodeImage;
        this.nameText = name;
        this.rootCard = root;
    }
}
