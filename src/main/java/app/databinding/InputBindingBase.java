package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the "save as" layout: the container of the file list and the name input.
 */
public abstract class InputBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout fileListContainer;
    @NonNull
    public final EditText inputText;

    public InputBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fileListContainer
            , EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileListContainer = fileListContainer;
        this.inputText = inputText;
    }
}
