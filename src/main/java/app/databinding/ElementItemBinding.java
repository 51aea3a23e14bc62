/*
 * Abstract base holding the five views of one catalog element cell. A subclass finds them in the
 * layout and passes them in, and each final field keeps its view for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the catalog's element cell (layout_element_list_item_section_item): overlay is
 * content_container, finalBadge no_more_reaction_status and nameView textView.
 */
public abstract class ElementItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView finalBadge;
    @NonNull
    public final TextView nameView;

    public ElementItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, FrameLayout overlay, ImageView imageView, TextView finalBadge,
            TextView nameView) {
        // The field count goes first to ViewDataBinding, which sizes its array of field observers
        // from it; the views are stored only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.overlay = overlay;
        this.imageView = imageView;
        this.finalBadge = finalBadge;
        this.nameView = nameView;
    }
}
