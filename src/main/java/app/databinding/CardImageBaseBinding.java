/*
 * Base type for a two-view card layout: the constructor passes the binding component, root and
 * field count to ViewDataBinding and keeps the card and its image as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBaseBinding extends ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView image;

    public CardImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView card
            , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
    }

}
