/*
 * Holds the two views of the save-as layout as final fields, set once in the constructor.
 * Subclasses supply the views and the local field count, and the count goes unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the save-as layout: the frame that holds the file list and the name input below it.
 */
public abstract class InputBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout fileListContainer;
    @NonNull
    public final EditText inputText;

    public InputBindingBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull FrameLayout fileListContainer,
            @NonNull EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileListContainer = fileListContainer;
        this.inputText = inputText;
    }
}
