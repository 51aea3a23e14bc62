/*
 * Overrides three a_2 hooks, calling super first in c and h. h sizes a rectangle to the display's
 * real pixel size, c sets the black paint's alpha from anim, and d fills that rectangle and then
 * draws a circle from inherited values.
 */
package ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.Display
import pf.c_2
import qf.a_2

/**
 * Draw a black overlay on a screen, with a circle around a screen point.
 */
class ScrimOverlay(private val display: Display) : a_2() {
  private val bounds = RectF()
  private val paint = Paint().apply {
    color = Color.BLACK
  }

  override fun c(options: c_2<*>, radius: Float, anim: Float) {
    super.c(options, radius, anim)
    // anim 1 gives alpha 200 of 255 and 0.5 gives 100, so the scrim stays partly see-through.
    paint.alpha = (200 * anim).toInt()
  }

  override fun d(canvas: Canvas) {
    canvas.run {
      drawRect(bounds, paint)
      drawCircle(a.x, a.y, b, e)
    }
  }

  override fun h(options: c_2<*>, holeAtEnd: Boolean, bounds: Rect) {
    super.h(options, holeAtEnd, bounds)

    val metrics = DisplayMetrics()
    // Real metrics include the system bar areas, so the rectangle covers the whole screen.
    display.getRealMetrics(metrics)

    val maxDimension = metrics.heightPixels.toFloat()

    this.bounds.set(0f, 0f, metrics.widthPixels.toFloat(), maxDimension)
  }
}
