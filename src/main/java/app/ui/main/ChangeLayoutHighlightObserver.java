/*
 * A LiveData observer that holds the main fragment and reads its catalog view on each emission
 * instead of keeping a reference. An emission before onCreateView has set that view ends in
 * UninitializedPropertyAccessException, so observing starts in onViewCreated. A non-Boolean value
 * fails the cast.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import app.catalog.ElementsCatalogView;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeLayoutHighlightObserver implements Observer {

    /**
     * Forwards each emitted grouping flag to the catalog view as its layout button highlight.
     */
    @Override
    public void onChanged(final Object it) {
        final ElementsCatalogView catalogView = this.fragment.elementsCatalogView;
        if (catalogView == null) {
            // throwUninitialized is expected to throw; throw null only ends this path for the
            // compiler.
            Intrinsics.throwUninitializedPropertyAccessException("elementsCatalogView");
            throw null;
        }
        // Unboxing a null value throws NullPointerException.
        catalogView.setChangeLayoutHighlighted((Boolean) it);
    }

    public final MainFragment fragment;

    public ChangeLayoutHighlightObserver(final MainFragment fragment) {
        this.fragment = fragment;
    }
}
