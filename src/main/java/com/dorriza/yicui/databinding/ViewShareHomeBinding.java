/*
 * Abstract holder for the share home layout's card container, background image, description text
 * and circular mini code image. The constructor stores all four as public fields and declares no
 * bound variables.
 */
package com.dorriza.yicui.databinding;

public abstract class ViewShareHomeBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView cardContainer;
    public final android.widget.ImageView backgroundImage;
    public final android.widget.TextView descText;
    public final de.hdodenhof.circleimageview.CircleImageView miniCodeImage;

    public ViewShareHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.ImageView backgroundImage
            , android.widget.TextView descText
            , de.hdodenhof.circleimageview.CircleImageView miniCodeImage
            , androidx.cardview.widget.CardView cardContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.descText = descText;
        this.miniCodeImage = miniCodeImage;
        this.cardContainer = cardContainer;
    }
}
