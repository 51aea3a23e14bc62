/*
 * Looks up the fragment's catalog view on every emission and passes the flag on as the
 * hide-useless highlight. Without a catalog view the call ends in
 * UninitializedPropertyAccessException, and a non-Boolean value fails the cast.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import app.catalog.ElementsCatalogView;
import kotlin.jvm.internal.Intrinsics;

public final class HideUselessHighlightObserver
    implements Observer {
  /**
   * Forwards each emitted hide-useless flag to the catalog view as its toggle highlight.
   */
  @Override
  public void onChanged(final Object it) {
    final ElementsCatalogView catalogView = this.fragment.elementsCatalogView;
    if (catalogView == null) {
      // throwUninitialized is expected to throw; throw null only ends this path.
      Intrinsics.throwUninitializedPropertyAccessException("elementsCatalogView");
      throw null;
    }
    catalogView.setHideUselessHighlighted((Boolean) it);
  }

  public final MainFragment fragment;

  public HideUselessHighlightObserver(final MainFragment fragment) {
    this.fragment = fragment;
  }
}
