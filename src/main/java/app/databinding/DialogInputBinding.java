/*
 * Abstract base for dialog layouts that passes the binding component, root and field count up to
 * ViewDataBinding. Both constructors take view references but keep none of them as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView closeButton
            , android.widget.TextView message
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
