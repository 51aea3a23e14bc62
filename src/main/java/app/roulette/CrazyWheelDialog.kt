/*
 * Shows a twelve-slice roulette wheel in a dialog and turns each stop of the wheel into research
 * points. onCreateDialog inflates the bindings, sets the wheel's span, color and label lookups,
 * starts a pulsing action button and observes the view model. onStart and onStop attach and detach
 * the spin-stop callback and the ad listener, so bindings must exist before onStart. A stop moves
 * the state from DECELERATION to GET_NEXT_SPIN or from NEXT_DECELERATION to CLAIM_PRIZE, a
 * rewarded ad moves it to NEXT_SPINNING, and dismissing resets it to SPINNING.
 */
package app.roulette

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ads.AdManager
import app.ads.AdUnitIds
import app.databinding.RouletteDialogBase
import app.dialog.ResultDialogFragment
import app.throttle.ItemCounter
import app.toast.ToastShower
import com.example.app.eventbus.OnInventoryChanged
import com.example.app.eventbus.ads.OnShowAdForExtraSpinEarned
import com.example.app.widget.RouletteWheelView
import com.google.android.gms.ads.rewarded.RewardItem
import com.soldalio.greatalchemy2.R
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.tintedDrawable

class CrazyWheelDialog : ResultDialogFragment() {

    val viewModel: WheelViewModel by viewModel()

    val adManager: AdManager by inject()

    val adUnitIds: AdUnitIds by inject()

    private val inventory: ItemCounter by inject()

    private val toast: ToastShower by inject()

    lateinit var bindings: RouletteDialogBase

    override fun onStart() {
        super.onStart()

        // The reward is recorded and granted on every stop, but the state only advances from the
        // two deceleration states; a stop in any other state leaves it unchanged.
        bindings.rouletteWheel.onStopSpinning = { reward ->
            viewModel.spinResult.value = reward
            when (viewModel.state.value) {
                WheelViewModel.WheelState.DECELERATION -> {
                    viewModel.state.value = WheelViewModel.WheelState.GET_NEXT_SPIN
                }
                WheelViewModel.WheelState.NEXT_DECELERATION -> {
                    viewModel.state.value = WheelViewModel.WheelState.CLAIM_PRIZE
                }
                else -> {
                }
            }
            inventory.add(R.id.item_research_point, reward)
            inventory.save()
            EventBus.getDefault().post(OnInventoryChanged())
            val message = if (reward == 1)
                getString(R.string.crazy_wheel_dialog_toast_a)
            else getString(R.string.crazy_wheel_dialog_toast_b, reward.toString())
            toast.show(message, Toast.LENGTH_LONG)
        }

        // Adding here and removing in onStop keeps the pair balanced, so rewards that arrive while
        // the fragment is stopped are not handled by it.
        adManager.addListener(spinListener)
    }

    override fun onStop() {
        super.onStop()

        // With the callback cleared, a wheel that stops after onStop no longer writes to the view
        // model or the inventory.
        bindings.rouletteWheel.onStopSpinning = null

        adManager.removeListener(spinListener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Light_Dialog)

        // The lateinit bindings are assigned only here, which works because a dialog fragment
        // builds its dialog before onStart reads them.
        bindings = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_fragment_crazy_wheel,
            null,
            false
        )
        bindings.setViewModel(viewModel)
        // With a lifecycle owner set, layout expressions bound to the view model's LiveData update
        // as those values change.
        bindings.lifecycleOwner = this

        bindings.rouletteWheel.spanSizeLookup = SpanSizeLookup()
        // Index 0 and 6 get the secondary color, other even indices the primary, odd ones grey;
        // over 12 slices that is 2, 4 and 6.
        bindings.rouletteWheel.colorLookup = object : RouletteWheelView.ColorLookup {
            override fun get(i: Int): Int {
                return when {
                    i % 6 == 0 -> {
                        getColor(R.color.colorSecondary)
                    }
                    i % 2 == 0 -> {
                        getColor(R.color.colorPrimary)
                    }
                    else -> {
                        getColor(R.color.grey_800)
                    }
                }
            }
        }
        bindings.rouletteWheel.textLookup = TextLookup()
        bindings.rouletteWheel.sliceCount = 12

        builder.setView(bindings.root)

        bindings.closeButton.setOnClickListener(CancelDialogClickListener(this))

        // X runs 1→1.025→1 while Y runs 1.025→1→1.025, so the two axes swell in opposite phase,
        // looping forever on a linear one-second cycle.
        val scaleXAnimation = ObjectAnimator.ofFloat(
            bindings.actionButton,
            "scaleX",
            1f,
            1.025f,
            1f
        )
        scaleXAnimation.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimation.repeatMode = ObjectAnimator.RESTART
        val scaleYAnimation = ObjectAnimator.ofFloat(
            bindings.actionButton,
            "scaleY",
            1.025f,
            1f,
            1.025f
        )
        scaleYAnimation.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimation.repeatMode = ObjectAnimator.RESTART
        AnimatorSet().also {
            it.playTogether(scaleXAnimation, scaleYAnimation)
            it.interpolator = LinearInterpolator()
            it.duration = 1000
            it.start()
        }

        viewModel.state.observe(this, CrazyWheelObserver(this))
        viewModel.spinResult.observe(this, AmountObserver(this))

        val dialog = builder.create()

        val background =
            tintedDrawable(requireContext(), R.drawable.rect_corners_8dp, R.color.light_blue_50)
        // If the dialog has no window yet, the safe call skips the rounded background.
        dialog.window?.setBackgroundDrawable(background)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Putting the state back to SPINNING means the next action click again has to spend a
        // crazy wheel ticket.
        viewModel.state.value = WheelViewModel.WheelState.SPINNING
    }

    // Grants the extra spin once the rewarded ad for it reports back
    private val spinListener = object : AdManager.NoOpAdCallback() {
        override fun onRewarded(requestCode: Int, adUnitId: String, reward: RewardItem, carrier: Any?) {
            // Rewards for other request codes or ad units fall through untouched.
            if (requestCode == R.id.rc_show_ad_for_get_extra_spin && adUnitId == adUnitIds.rewardedId) {
                EventBus.getDefault().post(OnShowAdForExtraSpinEarned())
                viewModel.state.value = WheelViewModel.WheelState.NEXT_SPINNING
            }
        }
    }

    private fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    /**
     * The labels follow the same index pattern as the colors: "3" at 0 and 6, "2" at other even
     * indices, "1" at odd ones.
     */
    class TextLookup : RouletteWheelView.ValueResolver {
        override fun get(index: Int): String {
            return when {
                index % 6 == 0 -> {
                    "3"
                }
                index % 2 == 0 -> {
                    "2"
                }
                else -> {
                    "1"
                }
            }
        }
    }

    /**
     * Index 0 and 6 get span 1 and every other slice gets 2, so with 12 slices the spans total 2×1
     * + 10×2 = 22 and each "3" slice has half the span of the rest.
     */
    class SpanSizeLookup : RouletteWheelView.ValueTransform {
        override fun get(index: Int): Int {
            return when {
                index % 6 == 0 -> {
                    1
                }
                index % 2 == 0 -> {
                    2
                }
                else -> {
                    2
                }
            }
        }
    }
}
