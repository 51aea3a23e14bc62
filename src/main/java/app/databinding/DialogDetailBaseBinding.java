/*
 * Holds typed references to the views of a dialog layout, so callers can reach the title, message,
 * buttons, icon and frames without looking them up by id. A subclass passes in views it has
 * already found. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and then stores each view in a final field. These fields are set once and never
 * change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.DialogFrameLayout;
import com.example.app.widget.FlatFrameLayout;

public abstract class DialogDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final FlatFrameLayout actionFrame;

  @NonNull
  public final TextView caption;

  @NonNull
  public final DialogFrameLayout dialogFrame;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlatFrameLayout titleFrame;

  @NonNull
  public final FlatFrameLayout cancelFrame;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The arguments arrive in a different order from the field declarations, so each one is assigned
   * by name. Callers must pass them in this parameter order.
   */
  public DialogDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlatFrameLayout titleFrame, TextView title, TextView subtitle, ImageView icon,
      FlatFrameLayout actionFrame, TextView positiveButton, TextView negativeButton,
      TextView messageView, DialogFrameLayout dialogFrame, FlatFrameLayout cancelButton,
      TextView caption, TextView footer, TextView hint, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFrame = titleFrame;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.actionFrame = actionFrame;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageView = messageView;
    this.dialogFrame = dialogFrame;
    // The cancelButton argument fills the cancelFrame field.
    this.cancelFrame = cancelButton;
    this.caption = caption;
    this.footer = footer;
    this.hint = hint;
    this.contentFrame = contentFrame;
  }
}
