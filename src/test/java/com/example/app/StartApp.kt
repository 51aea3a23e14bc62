/*
 * Drives a launcher start with Launcher and records two snapshots: right after resume, and again
 * once the splash has passed. capture() draws the decor view to a PNG and dumps the view tree, one
 * indented line per view. It prints the sandbox start time in milliseconds.
 */
package com.example.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as the launcher does: not a test (surefire's includes never match its name), run
 * on demand with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * It installs the manifest's content providers (as the system does when the process starts),
 * builds the activity the launcher intent resolves to, brings it to resumed, runs the main looper,
 * writes a screenshot (target/start-app.png) and the view tree (target/start-app-views.txt), runs
 * the main looper on past the splash and writes the game screen the same way (start-app-game), then
 * stops and destroys the activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // nanoTime is monotonic, so the difference measures elapsed time regardless of wall-clock
        // changes.
        val t0 = System.nanoTime()
        val controller = Launcher.launch()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        capture(activity, "start-app")
        // Nanoseconds divided by 1_000_000 give whole milliseconds; for example, 1_234_567_890 ns
        // prints as 1234 ms.
        println("StartApp: ${activity.javaClass.name} resumed (${(System.nanoTime() - t0) / 1_000_000} ms in sandbox)")
        // the splash takes a few seconds: run the main looper on, with the background loads
        Launcher.idle()
        capture(activity, "start-app-game")

        // The lifecycle is walked down in order (pause, then stop, then destroy), as the system
        // would do it.
        controller.pause().stop().destroy()
        // Runs work that the teardown posted, so failures there show up in this run.
        shadowOf(Looper.getMainLooper()).idle()
        println("StartApp: ${activity.javaClass.name} stopped and destroyed")
    }

    /** Writes what shows: a screenshot (target/NAME.png) and the view tree (target/NAME-views.txt). */
    private fun capture(activity: Activity, name: String) {
        // The system property screenshot.dir overrides the output directory, which defaults to
        // target.
        val outDir = File(System.getProperty("screenshot.dir", "target"))
        outDir.mkdirs()
        val decor = activity.window.decorView
        // createBitmap throws when the width or height is zero, so the decor view must already be
        // laid out.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // Drawing yields real pixels only because the class runs in NATIVE graphics mode.
        decor.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect on the output.
        FileOutputStream(File(outDir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The whole tree is built in one StringBuilder and written in a single call.
        File(outDir, "$name-views.txt").writeText(StringBuilder().also { dump(decor, 0, it) }.toString())
        println("StartApp: wrote ${File(outDir, name).absolutePath}.png and -views.txt")
    }

    /** One line a view: class, id name, bounds, visibility, and the text of text views. */
    private fun dump(view: View, depth: Int, out: StringBuilder) {
        // Ids that are not resource entries make getResourceEntryName throw, so those views fall
        // back to their raw number, as in " #12345".
        val id = if (view.id != View.NO_ID) {
            runCatching { " id/" + view.resources.getResourceEntryName(view.id) }.getOrDefault(" #${view.id}")
        } else ""
        // Any visibility other than VISIBLE or INVISIBLE is reported as GONE.
        val visibility = when (view.visibility) {
            View.VISIBLE -> ""
            View.INVISIBLE -> " INVISIBLE"
            else -> " GONE"
        }
        val text = if (view is TextView) " \"${view.text}\"" else ""
        // Two spaces per depth level, so a child of the decor view prints as "
        // android.widget.FrameLayout id/content [0,0][320,470]".
        out.append("  ".repeat(depth)).append(view.javaClass.name).append(id)
            .append(" [${view.left},${view.top}][${view.right},${view.bottom}]").append(visibility).append(text).append('\n')
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Children are one level deeper, which gives the tree its indentation.
                dump(view.getChildAt(i), depth + 1, out)
            }
        }
    }
}
