package app.ui.main;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Split out of app.roulette.AmountObserver, which served the crazy wheel and this fragment.
 */
public final class CatalogElementsObserver implements Observer {
    public final MainFragment target;

    public CatalogElementsObserver(MainFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        MainFragment fragment = (MainFragment) target;
        List list = (List) o;
        // The display mode is read at the moment the list changes, not when the observer
        // was created.
        fragment.elementsCatalogView.submitElements(list, fragment.getViewModel().getDisplayMode());
    }
}
