/*
 * Keeps a layout's header view and content frame as final fields. A subclass sets them once
 * through the constructor, after ViewDataBinding has been set up with the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View headerView;

  public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.contentFrame = contentFrame;
  }
}
