/*
 * Auto-scrolls a ViewPager2 over an effectively endless adapter and keeps a three-page indicator
 * in step. start runs autoScrollTask at once. Each run animates a fake drag one page ahead, then
 * reposts itself on the main-looper handler every 4000 ms. stop removes the pending post and
 * cancels the running animation. The page-change callback writes the settled position into
 * currentPosition and folds scroll offsets onto the indicator, while items reported by the adapter
 * go to each entry of items.
 */
package app.carousel

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerIndicatorBinding
import app.platform.NativeValueSource
import kotlin.math.roundToInt
import ui.base.ListenerSetBase
import kotlin.jvm.internal.Ref

class CardCarousel(
    inflater: LayoutInflater,
    viewGroup: ViewGroup,
    source: NativeValueSource,
) : ListenerSetBase<CarouselContract.ItemListener>(), CarouselContract {

    /**
     * autoScrollTask pre-increments this to get the next target, and onPageSelected overwrites it,
     * so a manual swipe moves where the next auto-scroll starts.
     */
    private var currentPosition = 0
    private var lastRoundedPage = 0
    /**
     * Holds the animation in flight so stop can cancel it.
     */
    private var animator: Animator? = null

    private val binding: PagerIndicatorBinding =
        PagerIndicatorBinding.inflate(inflater, viewGroup, false)

    private val handler = Handler(Looper.getMainLooper())
    private val intervalMillis = 4000L

    override val adapter: CarouselAdapter = CarouselAdapter { input ->
        items.forEach { it.onItemChanged(input) }
    }

    private val autoScrollTask = object : Runnable {
        override fun run() {
            try {
                animator = startScrollAnimation(
                    binding.viewPager,
                    ++currentPosition,
                    source.readLong(android.R.integer.config_longAnimTime),
                )
            } finally {
                // Sits in finally so the next run is still scheduled if starting the animation
                // throws.
                handler.postDelayed(this, intervalMillis)
            }
        }
    }

    init {
        bindRoot(binding.root)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Folds the endless position onto three indicator pages, e.g. 4 + 0.2 gives 1.2,
                // rounded to 1; 2.6 rounds to 3, which folds back onto the first page.
                val currentPage = (position + positionOffset) % 3
                val roundedPage = currentPage.roundToInt() % 3
                // Only a change of folded page animates the indicator, not every scroll frame.
                if (roundedPage != lastRoundedPage) {
                    binding.indicator.animatePageSelected(roundedPage)
                    lastRoundedPage = roundedPage
                }
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        binding.indicator.createIndicators(3, 0)
    }

    private fun startScrollAnimation(
        pager: ViewPager2,
        position: Int,
        duration: Long,
        interpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    ): Animator {
        val width = pager.width
        val state = Ref.IntRef()
        // Animates pixels from 0 to the item gap times the pager width, e.g. target 5 from item 4
        // at width 1080 runs 0 to 1080.
        return ValueAnimator.ofInt(0, (position - pager.currentItem) * width).apply {
            addUpdateListener(PagerScrollListener(state, pager))
            addListener(PageAnimatorListener(pager))
            this.interpolator = interpolator
            this.duration = duration
            start()
        }
    }

    override fun stop() {
        handler.removeCallbacks(autoScrollTask)
        // Cancelling a ValueAnimator also calls onAnimationEnd, so the fake drag still ends.
        animator?.cancel()
        animator = null
    }

    override fun start() {
        autoScrollTask.run()
    }

}
