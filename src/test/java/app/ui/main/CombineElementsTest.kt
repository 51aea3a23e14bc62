package app.ui.main

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.workspace.ElementSizeState
import com.example.app.eventbus.workspace.actions.AddBasicElements
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J2: water (1) dropped on fire (103) on the game screen's workspace gives steam (2). */
@RunWith(RobolectricTestRunner::class)
class CombineElementsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(25)
    }

    @Test
    fun waterDroppedOnFireMakesSteamAndSavesTheDiscovery() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get() as FragmentActivity
        idle()
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MainFragment>().single()

        EventBus.getDefault().post(AddBasicElements(300f, 300f))
        idle()
        val container = fragment.workspaceView.getView() as ViewGroup
        val shown = { (0 until container.childCount).map { (container.getChildAt(it).tag as ElementSizeState).elementId } }
        assertTrue(shown().containsAll(listOf(1, 103)))

        val water = fragment.stackViewModel.stack.first { it.elementId == 1 }
        val fire = fragment.stackViewModel.stack.first { it.elementId == 103 }
        assertEquals(false, runBlocking { fragment.sharedElementStore.value.appService.isReactionDiscovered(1) })
        // the finger takes water, drags it onto fire and lets go, as the panels pass the touches on
        val page = fragment.workspaceView
        fun touch(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, water.pos.y, 0).also { page.dispatchTouchEvent(it) }
        assertTrue(page.shouldIntercept(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, water.pos.x, water.pos.y, 0)))
        touch(MotionEvent.ACTION_DOWN, water.pos.x)
        touch(MotionEvent.ACTION_MOVE, water.pos.x)
        touch(MotionEvent.ACTION_MOVE, (water.pos.x + fire.pos.x) / 2)
        touch(MotionEvent.ACTION_MOVE, fire.pos.x)
        touch(MotionEvent.ACTION_UP, fire.pos.x)
        idle()

        assertTrue(2 in shown())
        assertTrue(fragment.stackViewModel.stack.none { it === water || it === fire })
        val saved = File(app.filesDir, "discovered_reaction.json")
        assertTrue(saved.exists())
        assertTrue(1 in Gson().fromJson(saved.readText(), Array<Int>::class.java))
        assertEquals(true, runBlocking { fragment.sharedElementStore.value.appService.isReactionDiscovered(1) })
    }
}
