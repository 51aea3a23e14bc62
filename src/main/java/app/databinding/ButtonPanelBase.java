/*
 * Abstract holder of the sandbox screen's text area and three buttons. A subclass finds the views
 * and passes them in, and the final fields keep them for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sandbox layout (fragment_sandbox): a text area and three buttons.
 */
public abstract class ButtonPanelBase extends ViewDataBinding {

    @NonNull
    public final Button pullButton;
    @NonNull
    public final Button pushButton;
    @NonNull
    public final Button showSavesButton;
    @NonNull
    public final EditText textArea;

    public ButtonPanelBase(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull Button pullButton, @NonNull Button pushButton, @NonNull Button showSavesButton,
            @NonNull EditText textArea) {
        // The field count goes straight to ViewDataBinding, which sizes its field observers from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.pullButton = pullButton;
        this.pushButton = pushButton;
        this.showSavesButton = showSavesButton;
        this.textArea = textArea;
    }
}
