/*
 * Stores a panel layout's list view and up button. They arrive as a ViewGroup and a View but are
 * held in fields typed Object, so callers must cast them before use.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final Object recyclerView;

  @NonNull
  public final Object upButton;

  public PanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup recyclerView, View upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.upButton = upButton;
  }
}
