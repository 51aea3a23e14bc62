/*
 * Writes the observed prize count into the dialog's count text when it is 1 or more; smaller
 * values leave the text as it was.
 */
package app.roulette;

import androidx.lifecycle.Observer;

public final class AmountObserver implements Observer {
    public final CrazyWheelDialog target;

    public AmountObserver(CrazyWheelDialog target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Integer amount = (Integer) o;
        if (amount == null || amount.intValue() != 1) {
            if (amount.intValue() > 1) {
                target.bindings.prizeCountText.setText(String.valueOf(amount));
            }
        } else {
            target.bindings.prizeCountText.setText(String.valueOf(amount));
        }
    }
}
