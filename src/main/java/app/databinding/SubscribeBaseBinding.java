/*
 * Base binding for a subscription layout. The constructor receives the content container, crowd
 * image, header and two buttons, and passes the component, root and field count to
 * ViewDataBinding. It stores only the learn-more and subscribe buttons as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubscribeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView subscribeButton;

  public SubscribeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView crowd, TextView header, TextView learnMoreButton,
      TextView subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreButton = learnMoreButton;
    this.subscribeButton = subscribeButton;
  }
}
