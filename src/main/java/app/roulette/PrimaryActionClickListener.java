/*
 * Forwards an action-button tap to the dialog's view model; the observer attaches it in the first
 * wheel state.
 */
package app.roulette;

import android.view.View;

public final class PrimaryActionClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public PrimaryActionClickListener(CrazyWheelDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().onActionButtonClicked();
    }
}
