/*
 * Drives the wheel dialog's views from the observed wheel state. Each state sets some of the
 * message, the button label, the button's click handler, wheel dimming and spinning. Spin states
 * start the wheel and stop states halt it. Result states dim the wheel and give the button a new
 * handler.
 */
package app.roulette;

import androidx.lifecycle.Observer;

import com.soldalio.greatalchemy2.R;

public final class CrazyWheelObserver implements Observer {
    public final CrazyWheelDialog target;

    public CrazyWheelObserver(CrazyWheelDialog target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
                WheelViewModel.WheelState state = (WheelViewModel.WheelState) o;
                // Cases are ordinal plus one, so the first constant (ordinal 0) hits case 1; a
                // null state maps to -1 and falls to default, changing nothing.
                switch (state == null ? -1 : state.ordinal() + 1) {
                    case 1: {
                        target.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_a);
                        target.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_a);
                        target.bindings.actionButton.setOnClickListener(new PrimaryActionClickListener(target));
                        target.bindings.rouletteWheel.startSpinning();
                        break;
                    }
                    case 2: {
                        // Clearing the listener leaves the button inert while the wheel stops.
                        target.bindings.actionButton.setOnClickListener(null);
                        target.bindings.rouletteWheel.setDim(false);
                        target.bindings.rouletteWheel.stopSpinning();
                        break;
                    }
                    case 3: {
                        target.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_b);
                        target.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_b);
                        target.bindings.rouletteWheel.setDim(true);
                        target.bindings.actionButton.setOnClickListener(new ExtraSpinAdClickListener(target, 0));
                        break;
                    }
                    case 4: {
                        target.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_a);
                        target.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_a);
                        target.bindings.rouletteWheel.setDim(false);
                        // Same texts as case 1, but it also undims the wheel and attaches a
                        // different handler.
                        target.bindings.actionButton.setOnClickListener(new SecondaryActionClickListener(target));
                        target.bindings.rouletteWheel.startSpinning();
                        break;
                    }
                    case 5: {
                        // Unlike case 2, this keeps whatever listener the button already has.
                        target.bindings.rouletteWheel.setDim(false);
                        target.bindings.rouletteWheel.stopSpinning();
                        break;
                    }
                    case 6: {
                        target.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_c);
                        target.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_c);
                        target.bindings.rouletteWheel.setDim(true);
                        // From here the button only dismisses the dialog.
                        target.bindings.actionButton.setOnClickListener(new DismissDialogClickListener(target));
                        break;
                    }
                    default:
                        break;
                }
    }
}
