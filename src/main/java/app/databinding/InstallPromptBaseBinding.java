/*
 * Base for an install-prompt layout binding. The constructor receives the header, close button,
 * install button and its text, message and title views. It passes the binding component, root and
 * field count up to ViewDataBinding and keeps only headerView as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InstallPromptBaseBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  public InstallPromptBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, ImageView closeButton, LinearLayout installButton,
      AppCompatTextView installButtonText, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }
}
