/*
 * Tests the app's timed jobs against Robolectric's shadow AlarmManager, NotificationManager and
 * WorkManager. The jobs are the daily reminder alarm and when it posts, the water and fire work
 * queued on each start, and a trial granted once it falls due. Each test starts the app through
 * Launcher. The trial test simulates a second process start by stopping Koin and running
 * MyApplication.onCreate again, so the new container reads what the first start saved.
 */
package com.example.app.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import app.throttle.ElapsedTimer
import app.throttle.TaskScheduler
import com.example.app.Launcher.idle
import com.example.app.Launcher.launch
import com.example.app.Launcher.mainFragment
import com.example.app.MyApplication
import com.example.app.notifications.receivers.NotificationReceiver
import com.soldalio.greatalchemy2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J19 reminder, J20 background work, J25 trial: through the app started as the launcher does. */
@RunWith(RobolectricTestRunner::class)
class TimedJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /**
     * Finds the one alarm whose PendingIntent targets NotificationReceiver; singleOrNull gives
     * null both when there is none and when there are several.
     */
    private fun reminderAlarm() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        .scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.component?.className == NotificationReceiver::class.java.name }

    /**
     * A getter, so each read returns the current shadow state.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun theStartSetsTheReminderAlarm() {
        // No reminder alarm exists before the first start.
        assertNull(reminderAlarm())
        launch()
        // The reminder repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, reminderAlarm()!!.interval)
    }

    @Test
    fun bootSetsTheReminderAlarmAgain() {
        launch()
        (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(reminderAlarm()!!.operation!!)
        assertNull(reminderAlarm())
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // One looper step delivers the broadcast to the receiver.
        idle(1)
        assertNotNull(reminderAlarm())
    }

    @Test
    fun theReminderIsPostedInBackgroundOnly() {
        val controller = launch()
        // The 40 steps pass the splash, so the app is fully in the foreground when the alarm
        // fires.
        idle(40)
        reminderAlarm()!!.operation!!.send()
        idle(1)
        // Fired while the activity is in front, the reminder posts nothing.
        assertEquals(0, notifications.size())

        // Pausing and stopping the activity, then idling, takes the app to the background.
        controller.pause().stop()
        idle(8)
        // the process lifecycle is process-wide: activities of earlier tests may still count as started
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        reminderAlarm()!!.operation!!.send()
        idle(1)
        // 1001 is the id the reminder notification is posted under.
        assertNotNull(notifications.getNotification(1001))
    }

    @Test
    fun eachStartEnqueuesTheWaterAndFireWork() {
        launch()
        val work = WorkManager.getInstance(app)
        // WorkManager persists across tests in the process, so the test records the counts after
        // the first start instead of expecting fixed numbers.
        val water = work.getWorkInfosByTag("water").get().size
        val fire = work.getWorkInfosByTag("fire").get().size
        assertTrue(water > 0 && fire > 0)
        // A second start must add exactly one water job and one fire job.
        launch() // WorkManager is process-wide: count what the second start adds
        assertEquals(water + 1, work.getWorkInfosByTag("water").get().size)
        assertEquals(fire + 1, work.getWorkInfosByTag("fire").get().size)
    }

    @Test
    fun aDueTrialIsGrantedOnTheNextStart() {
        launch()
        idle(40)
        val tasks = GlobalContext.get().get<TaskScheduler>()
        assertTrue(R.id.grant_trial in tasks.tasks)
        // Rescheduling the grant a millisecond in the past makes it due at the next start.
        tasks.schedule(R.id.grant_trial, System.currentTimeMillis() - 1) // the day has passed

        // Stopping Koin and running onCreate again stands in for a new process on the same
        // install.
        stopKoin()
        (app as MyApplication).onCreate()
        val activity = launch().get() as FragmentActivity
        idle(40)
        // Once the trial is granted, its task is gone from the scheduler.
        assertFalse(R.id.grant_trial in GlobalContext.get().get<TaskScheduler>().tasks)
        // on this very start the trial shows the crazy wheel's mark (the ticket of the first launch)
        assertEquals(View.VISIBLE, mainFragment(activity).mainViewModel.crazyWheelMarkVisibility.value)
        // The trial's start time is recorded under R.id.trial.
        assertTrue(R.id.trial in GlobalContext.get().get<ElapsedTimer>().timestamps)
        // The grant shows an info dialog with the trial text.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.gift_trial_info_dialog_description), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
