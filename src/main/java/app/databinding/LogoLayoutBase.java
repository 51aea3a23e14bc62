/*
 * The constructor accepts an icon, two spacers and a name view but stores none of them. Only the
 * component, the root and the field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoLayoutBase extends ViewDataBinding {

    public LogoLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, Space startSpacer, Space endSpacer, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
