/*
 * Holds a single NavigationView for subclass bindings in a final field set by the constructor, so
 * the reference cannot change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationBase extends ViewDataBinding {

    @NonNull
    public final NavigationView navigationView;

    public NavigationBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }
}
