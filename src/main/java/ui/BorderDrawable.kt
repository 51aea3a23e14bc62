/*
 * Draws white, anti-aliased corner brackets with a 4-pixel stroke and 8-pixel arms at each corner.
 * The path is rebuilt only in onBoundsChange, and draw just strokes it.
 */
package ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class BorderDrawable : Drawable() {
  private val path = Path()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    color = Color.WHITE
    strokeWidth = 4f
  }

  private val cornerSize = 8f

  /**
   * This and setColorFilter do nothing, so the border always draws in opaque white.
   */
  override fun setAlpha(alpha: Int) {}

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  override fun draw(canvas: Canvas) {
    canvas.drawPath(path, paint)
  }

  /**
   * Uses only width and height measured from 0,0, not bounds.left or top. For a 100x50 bounds, the
   * top-right arm runs from 92,0 to 100,0 and then down to 100,8.
   */
  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)

    path.reset()

    path.moveTo(0f, 0f)
    path.lineTo(cornerSize, 0f)
    path.moveTo(bounds.width() - cornerSize, 0f)
    path.lineTo(bounds.width().toFloat(), 0f)
    path.lineTo(bounds.width().toFloat(), cornerSize)

    path.moveTo(bounds.width().toFloat(), bounds.height() - cornerSize)
    path.lineTo(bounds.width().toFloat(), bounds.height().toFloat())
    path.lineTo(bounds.width() - cornerSize, bounds.height().toFloat())

    path.moveTo(cornerSize, bounds.height().toFloat())
    path.lineTo(0f, bounds.height().toFloat())
    path.lineTo(0f, bounds.height() - cornerSize)

    // The vertical arm drawn last completes the top-left bracket begun by the first horizontal
    // arm.
    path.moveTo(0f, cornerSize)
    path.lineTo(0f, 0f)

    path.close()
  }
}
