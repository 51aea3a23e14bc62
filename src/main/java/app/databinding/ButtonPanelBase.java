package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of two small layouts: the sandbox's button panel (three buttons and a text area) and a file
 * list item (an image and a text). Nothing reads their views through the base, so it keeps none.
 */
public abstract class ButtonPanelBase extends ViewDataBinding {

    public ButtonPanelBase(Object _bindingComponent, View _root, int _localFieldCount
            , Button pullButton
            , Button pushButton
            , Button showSavesButton
            , EditText textArea) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ButtonPanelBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
