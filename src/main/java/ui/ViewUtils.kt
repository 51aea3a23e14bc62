/*
 * UI extensions for awaiting a ViewPropertyAnimator from a coroutine, tinting drawable resources,
 * copying a view's hit rectangle into Bounds and loading bundled assets through Glide.
 */
package ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import layoutgeometry.Bounds

/**
 * Scratch Rect that every copyHitRectTo call reuses instead of allocating, so its contents change
 * with each call.
 */
val tmpRect = Rect()

/** Suspend until the given animator has finished. */
public suspend fun ViewPropertyAnimator.awaitAnimationEnd(): Unit =
  suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // setListener replaces any listener already set on this animator. When coroutine cancellation
    // cancels the animation, onAnimationCancel and then onAnimationEnd still run, but isActive is
    // false by then, so nothing is resumed.
    setListener(object : AnimatorListenerAdapter() {
      var notCancelled = true

      override fun onAnimationCancel(animation: Animator) {
        notCancelled = false
      }

      override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        if (continuation.isActive) {
          if (notCancelled) continuation.resume(Unit) else continuation.cancel()
        }
      }
    })
  }

fun tintedDrawable(context: Context, drawableId: Int, colorId: Int): Drawable {
  val base = ContextCompat.getDrawable(context, drawableId)!!
  // mutate keeps the tint from spreading to other drawables loaded from the same resource.
  val mut = base.mutate()
  mut.setTint(ContextCompat.getColor(context, colorId))
  return mut
}

fun View.copyHitRectTo(outRectangle: Bounds): Unit =
  getHitRect(tmpRect).run {
    val left = tmpRect.left
    val top = tmpRect.top
    // Passes width and height rather than right and bottom, so a hit rect of 10,20,110,70 becomes
    // 10, 20, 100, 50.
    outRectangle.set(left, top, tmpRect.right - left, tmpRect.bottom - top)
  }

fun RequestManager.loadAsset(name: String): RequestBuilder<Drawable> {
  val uri = Uri.parse("file:///android_asset/$name")
  return asDrawable().load(uri)
}
