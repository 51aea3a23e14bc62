/*
 * Click handler that closes the wheel dialog through its dismiss method.
 */
package app.roulette;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public CancelDialogClickListener(CrazyWheelDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
