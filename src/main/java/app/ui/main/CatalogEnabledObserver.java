package app.ui.main;

import androidx.lifecycle.Observer;

import app.catalog.ElementsCatalogView;
import runtime.Checks;

public final class CatalogEnabledObserver
    implements Observer {
  /**
   * Forwards each emitted flag to the catalog view as whether a catalog exists.
   */
  @Override
  public void onChanged(final Object it) {
    final ElementsCatalogView catalogView = this.owner.elementsCatalogView;
    if (catalogView == null) {
      // throwUninitialized is expected to throw; throw null only ends this path.
      Checks.throwUninitialized("elementsCatalogView");
      throw null;
    }
    catalogView.setHasCatalog((Boolean) it);
  }

  public final MainFragment owner;

  public CatalogEnabledObserver(final MainFragment owner) {
    this.owner = owner;
  }
}
