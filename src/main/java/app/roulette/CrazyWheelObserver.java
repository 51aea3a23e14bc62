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
                CrazyWheelDialog dialog = target;
                WheelViewModel.WheelState state = (WheelViewModel.WheelState) o;
                // The state is mapped through its ordinal; a null state maps to -1 and falls to
                // default, which changes nothing.
                switch (state == null ? -1 : state.ordinal() + 1) {
                    case 1: {
                        dialog.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_a);
                        dialog.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_a);
                        // Same text as state 4, but this listener is used, and the wheel's dim
                        // setting is left as it was.
                        dialog.bindings.actionButton.setOnClickListener(new PrimaryActionClickListener(dialog));
                        dialog.bindings.rouletteWheel.startSpinning();
                        break;
                    }
                    case 2: {
                        // Clearing the listener makes the button do nothing while the wheel spins.
                        dialog.bindings.actionButton.setOnClickListener(null);
                        dialog.bindings.rouletteWheel.setDim(false);
                        dialog.bindings.rouletteWheel.stopSpinning();
                        break;
                    }
                    case 3: {
                        dialog.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_b);
                        dialog.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_b);
                        dialog.bindings.rouletteWheel.setDim(true);
                        // Kind 0 makes the button request an ad for an extra spin.
                        dialog.bindings.actionButton.setOnClickListener(new MultiClickListener(dialog, 0));
                        break;
                    }
                    case 4: {
                        dialog.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_a);
                        dialog.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_a);
                        dialog.bindings.rouletteWheel.setDim(false);
                        // Unlike state 1, the wheel is also undimmed before it is prepared.
                        dialog.bindings.actionButton.setOnClickListener(new SecondaryActionClickListener(dialog));
                        dialog.bindings.rouletteWheel.startSpinning();
                        break;
                    }
                    case 5: {
                        dialog.bindings.rouletteWheel.setDim(false);
                        // The button keeps whatever listener the previous state set.
                        dialog.bindings.rouletteWheel.stopSpinning();
                        break;
                    }
                    case 6: {
                        dialog.bindings.messageText.setText(R.string.crazy_wheel_dialog_text_c);
                        dialog.bindings.actionButton.setText(R.string.crazy_wheel_dialog_button_text_c);
                        dialog.bindings.rouletteWheel.setDim(true);
                        // After this state, the button only closes the dialog.
                        dialog.bindings.actionButton.setOnClickListener(new DismissDialogClickListener(dialog));
                        break;
                    }
                    default:
                        break;
                }
    }
}
