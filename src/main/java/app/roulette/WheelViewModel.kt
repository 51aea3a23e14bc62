package app.roulette

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WheelViewModel : ViewModel() {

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
