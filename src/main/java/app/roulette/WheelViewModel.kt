package app.roulette

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.throttle.ItemCounter
import com.soldalio.greatalchemy2.R

class WheelViewModel(private val inventory: ItemCounter) : ViewModel() {

    enum class WheelState {
        SPINNING,
        DECELERATION,
        GET_NEXT_SPIN,
        NEXT_SPINNING,
        NEXT_DECELERATION,
        CLAIM_PRIZE,
    }

    val state = MutableLiveData<WheelState>(WheelState.SPINNING)

    val spinResult = MutableLiveData<Int>()

    /**
     * The first spin spends a crazy wheel ticket and is refused without one; the extra spin is
     * paid for by the rewarded ad, so it spends none.
     */
    fun onActionButtonClicked() {
        if (state.value == WheelState.SPINNING) {
            if (!inventory.has(R.id.item_crazy_wheel_ticket)) {
                return
            }
            inventory.consume(R.id.item_crazy_wheel_ticket)
            inventory.save()
        }
        startDeceleration()
    }

    /**
     * Only acts while spinning. Repeat calls during deceleration or later states change nothing.
     */
    fun startDeceleration() {
        when {
            state.value == WheelState.SPINNING -> {
                state.value = WheelState.DECELERATION
            }
            state.value == WheelState.NEXT_SPINNING -> {
                state.value = WheelState.NEXT_DECELERATION
            }
        }
    }
}
