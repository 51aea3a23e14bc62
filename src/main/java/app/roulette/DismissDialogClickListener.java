/*
 * Click handler that closes the wheel dialog; the observer attaches it in the sixth wheel state.
 */
package app.roulette;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public DismissDialogClickListener(CrazyWheelDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Same call as CancelDialogClickListener.
        fragment.dismiss();
    }
}
