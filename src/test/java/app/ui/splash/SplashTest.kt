/*
 * Runs the splash job with a view model whose remote config always fails to fetch and whose item
 * counter never persists. It records each message and the time taken to finish. The second test
 * inflates the splash layout and binds the same kind of view model to read the status text.
 */
package app.ui.splash

import android.app.Application
import org.robolectric.annotation.Config
import android.view.LayoutInflater
import app.databinding.ProgressDialogBindingImpl
import app.config.RemoteConfigSource
import app.throttle.ItemCounter
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.Saver

/**
 * The splash shows its three loading messages in order and stays up at least two seconds; a
 * remote config that cannot be fetched leaves the built-in defaults in place. Its layout binds the
 * app version.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class SplashTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /** A remote config whose fetch fails, as without a network. */
    private class UnreachableConfig : RemoteConfigSource {
        // Filled only by setDefaults; the getters answer from this map alone.
        var defaults: Map<String, Any>? = null
        // The fetch always throws, so the job has to carry on with the defaults it set.
        override suspend fun fetchAndActivate(): Boolean = throw IllegalStateException("offline")
        override suspend fun setDefaults(defaults: Map<String, Any>) {
            this.defaults = defaults
        }
        override fun getBoolean(key: String) = defaults?.get(key) as Boolean
        override fun getLong(key: String) = (defaults?.get(key) as Number).toLong()
        override fun getString(key: String) = defaults?.get(key).toString()
    }

    /**
     * load returns null and save drops its data, so the ItemCounter starts empty and keeps
     * nothing.
     */
    private val noSaver = object : Saver<MutableMap<Int, Int>> {
        override fun save(data: MutableMap<Int, Int>) {}
        override fun load(): MutableMap<Int, Int>? = null
    }

    @Test
    fun showsTheThreeMessagesThenFinishesAfterTwoSecondsWithTheDefaults() = runBlocking {
        val config = UnreachableConfig()
        val viewModel = SplashFragmentViewModel(context, config, ItemCounter(noSaver))
        val messages = mutableListOf<String>()
        var finishedAfter = -1L
        // Wall-clock time, since the check below measures real elapsed milliseconds.
        val start = System.currentTimeMillis()

        // invoke runs the whole job inside runBlocking, so the assertions below see the finished
        // sequence.
        InitializeSplashJob(
            onLoadingDone = {},
            onFinished = { finishedAfter = System.currentTimeMillis() - start },
            messageSetter = { messages += it },
            viewModel = viewModel,
        ).invoke()

        assertEquals(
            listOf(R.string.splash_screen_loading_a, R.string.splash_screen_loading_b, R.string.splash_screen_loading_c)
                .map { context.getString(it) },
            messages,
        )
        // The lower bound of 2000 ms must hold however quickly the loading steps complete.
        assertTrue("finished after $finishedAfter ms", finishedAfter >= 2000)
        // The defaults reached the config through setDefaults even though the fetch failed.
        assertEquals(86400000, config.defaults!!["delay_to_grant_trial"])
        // getBoolean reads false from those defaults.
        assertEquals(false, config.getBoolean("should_show_app_open_ad"))
    }

    @Test
    fun splashLayoutShowsTheAppVersion() {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_splash, null, false)
        val binding = ProgressDialogBindingImpl(null, view)
        binding.setViewModel(SplashFragmentViewModel(context, UnreachableConfig(), ItemCounter(noSaver)))
        // executePendingBindings applies the view model's values immediately instead of on the
        // next frame.
        binding.executePendingBindings()
        assertEquals("1.14.5", binding.statusText.text.toString())
    }
}
