/*
 * Holds the settings and toolbar containers of a settings screen in final fields, set once by the
 * constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout settingsContainer;
    @NonNull
    public final FrameLayout toolbarContainer;

    public SettingsBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull FrameLayout settingsContainer,
            @NonNull FrameLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsContainer = settingsContainer;
        this.toolbarContainer = toolbarContainer;
    }
}
