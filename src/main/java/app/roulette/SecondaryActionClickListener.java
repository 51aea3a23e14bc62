/*
 * Makes the same view-model call as PrimaryActionClickListener; the observer attaches it in the
 * fourth wheel state.
 */
package app.roulette;

import android.view.View;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public SecondaryActionClickListener(CrazyWheelDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().onActionButtonClicked();
    }
}
