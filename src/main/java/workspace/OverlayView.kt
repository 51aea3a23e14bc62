/*
 * Implements the workspace overlay on top of an inflated data-binding layout. The constructor
 * wires the four buttons to click listeners, and the other methods move, fade, hit-test and
 * relabel the bound views. show and hide run opposite alpha fades: show brings in the crazy-wheel
 * button and top bar while fading out the clear button, and hide does the reverse. The hit tests
 * share one scratch Rect.
 */
package workspace

import android.animation.AnimatorSet
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.catalog.HintClickListener
import app.databinding.GameScreenBaseBinding
import app.premium.MenuClickListener
import com.soldalio.greatalchemy2.R
import layoutgeometry.Bounds
import ui.AnimatorFactory
import ui.base.ListenerSetBase
import ui.copyHitRectTo

class OverlayView(inflater: LayoutInflater, parent: ViewGroup) :
  ListenerSetBase<OverlayApi.OverlayListener>(), OverlayApi
{
  val binding = DataBindingUtil.inflate<GameScreenBaseBinding>(inflater, R.layout.layout_workspace_overlay, parent, false)

  private val animations = AnimatorFactory()
  private val tabHitRect = Rect()
  private val availableBounds = Bounds()

  // Returns the same Bounds instance on every read, refreshed from the availableArea view's hit
  // rect, so a caller that keeps it sees the values of later reads.
  override val availableArea: Bounds
    get() = availableBounds.also {
      binding.availableArea.copyHitRectTo(it)
    }

  init {
    bindRoot(binding.root)

    binding.infoButton.setOnClickListener(InfoClickListener(this))
    binding.menuButton.setOnClickListener(MenuClickListener(this, 1))
    binding.helpButton.setOnClickListener(HelpClickListener(this))
    binding.hintButton.setOnClickListener(HintClickListener(this, 1))
  }

  override fun setSlideOffset(slideOffset: Float) {
    // The offset is a quarter of the root height. With a root 800 pixels tall and slideOffset 1,
    // the top bar moves down 200 and the crazy-wheel button moves up 200; slideOffset 0 puts both
    // back at rest.
    val offset = binding.root.height * 0.25f
    binding.topBar.translationY = slideOffset * offset
    binding.crazyWheelButton.translationY = -slideOffset * offset
  }

  override fun hitsLeftTab(worldRect: Rect): Boolean {
    // getHitRect gives parent coordinates, so worldRect must use the same space. Rect.intersects
    // does not count rectangles that only share an edge.
    binding.topBar.getHitRect(tabHitRect)
    return Rect.intersects(worldRect, tabHitRect)
  }

  override fun setOverlayAlpha(alpha: Float) {
    with(binding.root) {
      // Any positive alpha makes the root visible and exactly 0 makes it INVISIBLE, which keeps
      // its layout space. A negative alpha leaves the visibility unchanged.
      if (alpha > 0f && visibility != View.VISIBLE) {
        visibility = View.VISIBLE
      } else if (alpha == 0f && visibility == View.VISIBLE) {
        visibility = View.INVISIBLE
      }

      this.alpha = alpha
    }
  }

  override fun show() {
    val affectedDown = listOf(
      binding.crazyWheelButton,
      binding.topBar,
    )

    val show = animations.alphaAnimator(affectedDown, 1f)

    val affectedUp = listOf(
      binding.clearButton,
    )

    val hide = animations.alphaAnimator(affectedUp, 0f)

    AnimatorSet().apply {
      playTogether(show, hide)
      // The duration set on the AnimatorSet applies to every child animation.
      duration = values.readLong(android.R.integer.config_mediumAnimTime)
    }.start()
  }

  override fun hide() {
    val affectedDown = listOf(
      binding.crazyWheelButton,
      binding.topBar,
    )

    // In hide the names are reversed: show fades out and hide fades in.
    val show = animations.alphaAnimator(affectedDown, 0f)

    val affectedUp = listOf(
      binding.clearButton,
    )

    val hide = animations.alphaAnimator(affectedUp, 1f)

    AnimatorSet().apply {
      playTogether(hide, show)
      duration = values.readLong(android.R.integer.config_mediumAnimTime)
    }.start()
  }

  override fun setTitle(title: String) {
    binding.discoveredElementsCounter.text = title
  }

  override fun setTint(colour: Int) {
    binding.menuIcon.setColorFilter(colour)
  }

  override fun hitsRightTab(worldRect: Rect): Boolean {
    binding.crazyWheelButton.getHitRect(tabHitRect)
    return Rect.intersects(worldRect, tabHitRect)
  }

  override fun setStatusVisibility(visibility: Int) {
    binding.bottomGlow.visibility = visibility
  }
}
