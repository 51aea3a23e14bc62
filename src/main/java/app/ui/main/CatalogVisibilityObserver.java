package app.ui.main;

import androidx.lifecycle.Observer;

import app.catalog.ElementsCatalogView;
import runtime.Checks;

public final class CatalogVisibilityObserver implements Observer {

    /**
     * Forwards each emitted flag to the catalog view.
     */
    @Override
    public void onChanged(final Object it) {
        final ElementsCatalogView catalogView = this.owner.elementsCatalogView;
        if (catalogView == null) {
            // throwUninitialized is expected to throw; throw null only ends this path for the
            // compiler.
            Checks.throwUninitialized("elementsCatalogView");
            throw null;
        }
        // Unboxing a null value throws NullPointerException.
        catalogView.setCatalogVisible((Boolean) it);
    }

    public final MainFragment owner;

    public CatalogVisibilityObserver(final MainFragment owner) {
        this.owner = owner;
    }
}
