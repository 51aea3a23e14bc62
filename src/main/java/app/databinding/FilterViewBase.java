/*
 * Holds the clear button, text field and optional container of a filter bar in final fields, set
 * once by the constructor from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

public abstract class FilterViewBase extends ViewDataBinding {

    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final EditText filterView;
    @Nullable
    public final ConstraintFrameLayout filterContainer;

    public FilterViewBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView clearButton,
            @NonNull EditText filterView,
            @NonNull ImageView filterViewIcon,
            @Nullable ConstraintFrameLayout filterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.filterView = filterView;
        this.filterContainer = filterContainer;
    }
}
