/*
 * inflates the splash layout and, once the view exists, starts two coroutines in the view model's
 * scope. One requests an installation token and logs the outcome; the other runs
 * InitializeSplashJob, which writes loading messages into subtitleText and finally calls
 * LaunchMainFragment. That callback first does the launch bookkeeping on the injected counters and
 * schedulers, then adds MainFragment into R.id.my_content. bindings is set in onCreateView, so
 * onViewCreated and the callbacks rely on that order.
 */
package app.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.config.FeatureFlags
import app.databinding.LoadingBase
import app.throttle.ElapsedTimer
import app.throttle.KeyedCounter
import app.throttle.RateLimiter
import app.throttle.TaskScheduler
import app.ui.main.MainFragment
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.concurrent.TimeUnit

class SplashFragment : Fragment() {
    private val splashViewModel: SplashFragmentViewModel by viewModel<SplashFragmentViewModel>()
    private val viewModel: SplashFragmentViewModel get() = splashViewModel
    val adManager: RateLimiter by inject()
    val remoteConfig: KeyedCounter by inject()
    val ratingDialog: ElapsedTimer by inject()
    val inventory: TaskScheduler by inject()
    val adConfig: FeatureFlags by inject()
    lateinit var bindings: LoadingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindings.titleText.text = getString(R.string.splash_screen_text_a) + " "

        with(viewModel) {
            viewModelScope.launch(Dispatchers.IO) {
                LogInstanceIdJob().run()
            }

            // viewModelScope uses the main dispatcher, so messageSetter and the final callback
            // touch views on the main thread; only the fetch inside InitializeSplashJob moves to
            // IO.
            viewModelScope.launch {
                InitializeSplashJob(
                    onLoadingDone = EmptyAction,
                    onFinished = LaunchMainFragment {
                        // first launch: schedule the rating dialog and the trial, grant starter items
                        if (this@SplashFragment.remoteConfig.increment(R.id.launch_count, -1) == 1) {
                            ratingDialog.start(R.id.asleep_show_rating_dialog)
                            ratingDialog.save()

                            val delay = adConfig.trialGrantDelay
                            // toMillis on MILLISECONDS returns its input, so with a delay of 5000
                            // nextTime is the current time plus 5000.
                            val nextTime = Date().time + TimeUnit.MILLISECONDS.toMillis(delay)
                            this@SplashFragment.inventory.schedule(R.id.grant_trial, nextTime)
                            this@SplashFragment.inventory.save()

                            // unqualified, inventory resolves to the view model's ItemCounter, not
                            // the fragment's TaskScheduler used just above.
                            inventory.let {
                                it.add(R.id.item_research_point, 3)
                                it.add(R.id.item_crazy_wheel_ticket, 1)
                                it.save()
                            }
                        }
                        // the counter is saved on every finish, not only inside the branch.
                        this@SplashFragment.remoteConfig.save()
                        // the interval is converted from minutes to milliseconds, so 10 minutes
                        // gives 600000.
                        adManager.setLimit(R.id.show_app_open_ad,
                            record = RateLimiter.Record(1, TimeUnit.MINUTES.toMillis(adConfig.appOpenAdIntervalMinutes))
                        )
                    },
                    messageSetter = {
                        bindings.subtitleText.text = it
                    },
                    viewModel = this@with,
                ).invoke()
            }

            bindings.viewModel = this@with
            bindings.lifecycleOwner = this@SplashFragment
        }
    }

    private object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * This callback is called after the splash screen is done with loading.
     */
    private inner class LaunchMainFragment(val callback: () -> Unit) : () -> Unit {
        override fun invoke() {
            callback()
            val fragment = this@SplashFragment
            // the job lives in viewModelScope and can finish after the fragment is detached, when
            // parentFragmentManager would throw.
            if (!fragment.isAdded) {
                return
            }
            val myFragmentManager = fragment.parentFragmentManager
            // commit after state is saved throws IllegalStateException, so navigation is skipped
            // instead.
            if (myFragmentManager.isStateSaved) {
                return
            }

            // keeps a repeated call from stacking a second MainFragment.
            if (myFragmentManager.findFragmentById(R.id.my_content) is MainFragment) {
                return
            }

            val mainFragment = MainFragment()
            myFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_close_exit, 0, 0)
                .add(R.id.my_content, mainFragment, mainFragment::class.java.getName())
                .commit()
        }
    }
}
