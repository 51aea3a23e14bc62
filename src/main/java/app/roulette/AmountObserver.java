package app.roulette;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.main.MainFragment;

public final class AmountObserver implements Observer {
    public final int kind;
    public final Object target;

    public AmountObserver(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                CrazyWheelDialog dialog = (CrazyWheelDialog) target;
                Integer amount = (Integer) o;
                // The text changes only for an amount of 1 or more; a zero or negative amount
                // keeps the old text.
                if (amount == null || amount.intValue() != 1) {
                    if (amount.intValue() > 1) {
                        dialog.bindings.amountText.setText(String.valueOf(amount));
                    }
                } else {
                    dialog.bindings.amountText.setText(String.valueOf(amount));
                }
                break;
            }
            default: {
                MainFragment fragment = (MainFragment) target;
                List list = (List) o;
                // The display mode is read at the moment the list changes, not when the observer
                // was created.
                fragment.elementsCatalogView.submitElements(list, fragment.getViewModel().getDisplayMode());
                break;
            }
        }
    }
}
