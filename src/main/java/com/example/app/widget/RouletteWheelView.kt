/*
 * Draws a prize wheel of colored slices whose angular widths come from per-slice span sizes, and
 * reports which slice ends under the top of the view after a spin. startSpinning turns the whole
 * view endlessly through its rotation property. stopSpinning replaces that with one decelerating
 * run over a random extra 180 to 539 degrees. That run's end listener maps the final rotation to a
 * slice index and hands that slice's text, parsed as an Int, to onStopSpinning. onSizeChanged
 * sizes everything from the smaller view side, and onDraw stacks slices, shading, dots, labels,
 * hub and logo, plus a rotating striped overlay while dim is set.
 */
package com.example.app.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.withRotation

import com.soldalio.greatalchemy2.R

import geometry.Circle
import geometry.Geometry
import geometry.Point
import geometry.Rectangle

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class RouletteWheelView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    /**
     * Toggling dim also starts or cancels the stripe animation, so the overlay only moves while
     * dimmed.
     */
    var dim: Boolean
        get() = dimmed
        set(dim) {
            dimmed = dim
            invalidate()

            if (dimmed) {
                fullRotationAnimator.start()
            } else {
                fullRotationAnimator.cancel()
            }
        }

    private var dimmed = false
    private var dimAngle = 0f
    /**
     * Sweeps dimAngle from 0 to 360 once every 24 seconds, repeating with no easing, and redraws
     * on each frame so the dim stripes rotate steadily.
     */
    var fullRotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        duration = 24_000L
        addUpdateListener {
            dimAngle = it.animatedValue as Float
            invalidate()
        }
    }
    /**
     * spanSizeLookup must be assigned before this, because the span total is computed only here;
     * replacing the lookup afterwards leaves spanCount and sliceAngle stale.
     */
    var sliceCount: Int = -1
        set(value) {
            field = value
            spanCount = calculateSpanCount()
        }
    /**
     * Total span units around the wheel; sliceAngle is the angle of one unit. Example: spans 1, 2,
     * 1 give spanCount 4 and sliceAngle 90.
     */
    private var spanCount: Int = -1
        set(value) {
            field = value
            sliceAngle = 360f / value
        }

    /**
     * Sums the span of every slice index from 0 to sliceCount - 1.
     */
    private fun calculateSpanCount() = (0 until sliceCount).sumOf { spanSizeLookup[it] }

    private var sliceAngle = -1f
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // radius of the ring on which the tick dots sit
    private var tickRingRadius = 0f

    // radius of each tick dot
    private var tickRadius = 0f

    private var strokeWidth = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    private var centerRadius = 0f
    private var centerStrokeWidth = 0f

    var spinningAnimator: ObjectAnimator? = null
    var stopSpinningAnimator: ObjectAnimator? = null

    private val logo: Drawable
        get() = ContextCompat.getDrawable(context, R.drawable.ic_baseline_star_24)!!

    var onStopSpinning: ((Int) -> Unit)? = null

    private val scutumPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }

    private val debugTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.MAGENTA
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val debugPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        textAlign = Paint.Align.CENTER
        textSize = 100f
        typeface = Typeface.MONOSPACE
    }

    /**
     * Number of span units each slice covers; the default gives every slice one unit.
     */
    var spanSizeLookup: ValueTransform = UNIT_SPAN_SIZE_LOOKUP

    /**
     * The get operator lets lookups be read with index syntax, as in spanSizeLookup[i].
     */
    fun interface ValueTransform {
        operator fun get(index: Int): Int
    }

    fun interface ColorLookup {
        operator fun get(index: Int): Int
    }

    var colorLookup: ColorLookup = DEFAULT_COLOR_LOOKUP

    fun interface ValueResolver {
        operator fun get(index: Int): String
    }

    /**
     * Slice labels; the label of the slice picked at the end of a spin is converted with toInt, so
     * every label must be a whole number.
     */
    var textLookup: ValueResolver = EMPTY_TEXT_LOOKUP

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The receiver is a slice's own angle. It is scaled by 0.005 of the wheel radius and passed to
     * Geometry.clamp along with sliceAngle * 0.005 * radius and 1.55 times that value. Example: 12
     * unit spans give sliceAngle 30, so a two-span slice (60 degrees) passes 0.3R, 0.15R and
     * 0.2325R.
     */
    fun Float.getDotRadius(): Float {
        val radius = wheelCircle.radius
        return Geometry.clamp(
            this * 0.005f * radius,
            sliceAngle * 0.005f * radius,
            sliceAngle * 1.55f * 0.005f * radius
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewBounds.set(0f, 0f, w.toFloat(), h.toFloat())

        // The wheel fills the smaller side and sits centered, so in a non-square view it leaves
        // empty bands on the longer side.
        wheelCircle.radius = minOf(viewBounds.width, viewBounds.height) / 2f
        viewBounds.getCenter(center)
        wheelCircle.x = center.x
        wheelCircle.y = center.y

        wheelBounds.set(
            wheelCircle.x - wheelCircle.radius,
            wheelCircle.y - wheelCircle.radius,
            wheelCircle.x + wheelCircle.radius,
            wheelCircle.y + wheelCircle.radius
        )

        // onDraw sets textSize again for every slice, so this value is overwritten before any
        // label is drawn.
        textPaint.textSize = width.toFloat() / spanCount

        textPaint.textSize

        // All ring sizes scale with the radius. Example: radius 200 gives tick ring 190, border
        // 10, tick dots 2.5, hub ring stroke 12.5 and hub ring radius 175.
        tickRingRadius = 0.95f * wheelCircle.radius
        strokeWidth = wheelCircle.radius / 20f
        tickRadius = 0.5f * (wheelCircle.radius / 20f) / 2f
        centerStrokeWidth = (wheelCircle.radius / 20f) * 1.25f


        centerRadius = wheelCircle.radius * 0.875f
    }

    /**
     * The endless animators stop while the view is off the window and go on when it is back.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (dimmed && !fullRotationAnimator.isStarted) fullRotationAnimator.start()
        // Only the endless spin is resumed; a running stop animation is neither cancelled on
        // detach nor restarted here.
        spinningAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        fullRotationAnimator.cancel()
        spinningAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        Log.d("jdoe", "onAnimationEnd() called")
    }

    private val wheelCircle = Circle()

    private val logoBounds = Rectangle()

    fun startSpinning() {
        spinningAnimator?.cancel()
        // Listeners are removed before cancel because Animator.cancel also delivers
        // onAnimationEnd, which would otherwise pick a slice and call onStopSpinning.
        stopSpinningAnimator?.apply { removeAllListeners(); cancel() }
        stopSpinningAnimator = null

        // The spin starts from the current rotation, so there is no jump; each three-second cycle
        // adds 360 degrees.
        val start = rotation
        val target = rotation + 360
        spinningAnimator = ObjectAnimator.ofFloat(this@RouletteWheelView, "rotation", start, target)
        spinningAnimator?.apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            duration = 3_000L
            interpolator = LinearInterpolator()
            this.start()
        }
    }

    private val center = Point()

    /**
     * Cancelling the spin leaves rotation at its current value, which becomes the start of the
     * decelerating run.
     */
    fun stopSpinning() {
        spinningAnimator?.cancel()
        spinningAnimator = null
        stopSpinningAnimator?.apply { removeAllListeners(); cancel() }

        clearAnimation()

        // Extra travel of 0 to 359 degrees on top of a fixed 180 decides where the wheel lands.
        val endVariant = Random.nextInt(360)

        val start = rotation
        val target = 180 + rotation + endVariant

        // The duration works out to 6000 ms per 360 degrees of travel. Example: endVariant 0 gives
        // 180 degrees and 3000 ms, and endVariant 359 gives 539 degrees and about 8983 ms.
        val duration = ((target - start) * (1000 * MINIMUM_ROTATIONS) / 360).toLong()
        stopSpinningAnimator = ObjectAnimator.ofFloat(this@RouletteWheelView, "rotation", start, target)
        stopSpinningAnimator?.apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addListener(DecelerateAnimatorListener())

            addListener(object :Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.d("jdoe", "end decelerate animation")
                    // Canvas angles run clockwise from three o'clock, so the top of the view is at
                    // 270. After a clockwise view rotation r, the wheel angle shown there is 360 -
                    // ((r + 90) % 360). Example: r = 30 gives end 120 and reverse 240.
                    val end = (rotation + 90) % 360
                    val reverse = 360f - end

                    var lastAngle = 0f
                    // Walks the slices in drawing order and returns the first whose range
                    // (lastAngle, lastAngle + angle] holds reverse. Example: four unit slices of
                    // 90 degrees with reverse 240 select index 2.
                    val selectedColorIndex = (0 until sliceCount).indexOfFirst {
                        val angle = sliceAngle * spanSizeLookup[it]

                        (lastAngle < reverse && reverse <= lastAngle + angle).also {
                            lastAngle += angle
                        }
                    }

                    // The picked slice's label, not its index, is passed to the callback.
                    onStopSpinning?.invoke(textLookup[selectedColorIndex].toInt())

                    stopSpinningAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            this.start()
        }
    }

    private val wheelBounds = RectF()
    private val wheelPath = Path()
    private val viewBounds = Rectangle()

    /**
     * Layers are painted back to front, so later blocks cover earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        var prevAngle = 0f
        // Each slice is a filled wedge from angle 0 going clockwise, with a width of its span
        // times sliceAngle.
        for (sliceIndex in 0 until sliceCount) {
            val sliceSpan = spanSizeLookup[sliceIndex]
            val sliceAngle = sliceAngle * sliceSpan

            val sliceColor = colorLookup[sliceIndex]

            slicePaint.color = sliceColor

            canvas.drawArc(wheelBounds, prevAngle, sliceAngle, true, slicePaint)

            prevAngle += sliceAngle
        }

        prevAngle = 0f
        // Shades the second half of every slice with a translucent dark wedge, giving each slice
        // two tones.
        for (sliceIndex in 0 until sliceCount) {
            val sliceSpan = spanSizeLookup[sliceIndex]
            val sliceAngle = sliceAngle * sliceSpan

            slicePaint.color = SHADE_COLOR

            canvas.drawArc(wheelBounds, prevAngle + sliceAngle / 2f, sliceAngle / 2f, true, slicePaint)

            prevAngle += sliceAngle
        }

        borderPaint.color = getColor(R.color.grey_900)
        borderPaint.strokeWidth = strokeWidth

        canvas.drawCircle(wheelBounds.centerX(), wheelBounds.centerY(), tickRingRadius, borderPaint)

        slicePaint.color = Color.WHITE
        var currentAngle = 0f
        // Draws one white dot on the tick ring at every span-unit boundary, so a multi-span slice
        // shows dots inside it as well as at its edges.
        repeat(spanCount) {
            val rx = cos(Math.toRadians(currentAngle.toDouble())).toFloat() * tickRingRadius
            val ry = sin(Math.toRadians(currentAngle.toDouble())).toFloat() * tickRingRadius

            canvas.drawCircle(wheelBounds.centerX() + rx, wheelBounds.centerY() + ry, tickRadius, slicePaint)

            currentAngle += sliceAngle
        }


        prevAngle = 0f

        borderPaint.color = SHADE_COLOR
        borderPaint.strokeWidth = centerStrokeWidth

        canvas.drawCircle(wheelCircle.x, wheelCircle.y, centerRadius, borderPaint)

        // Places a translucent dot at each slice's middle angle, inset from the rim by the dot's
        // radius plus 0.2 of the wheel radius.
        for (sliceIndex in 0 until sliceCount) {
            val sliceSpan = spanSizeLookup[sliceIndex]
            val sliceAngle = sliceAngle * sliceSpan

            slicePaint.color = Color.parseColor("#89FFFFFF")

            val tickRadius = sliceAngle.getDotRadius()

            // cos and sin of the middle angle, scaled by the inset distance, give the dot's offset
            // from the centre.
            val rx = cos(Math.toRadians((prevAngle + sliceAngle / 2f).toDouble())).toFloat() * (wheelCircle.radius - tickRadius - 0.2f * wheelCircle.radius)
            val ry = sin(Math.toRadians((prevAngle + sliceAngle / 2f).toDouble())).toFloat() * (wheelCircle.radius - tickRadius - 0.2f * wheelCircle.radius)

            canvas.drawCircle(wheelBounds.centerX() + rx, wheelBounds.centerY() + ry, tickRadius, slicePaint)

            prevAngle += sliceAngle
        }


        prevAngle = 0f
        for (sliceIndex in 0 until sliceCount) {
            val sliceSpan = spanSizeLookup[sliceIndex]
            val sliceAngle = sliceAngle * sliceSpan

            val scale = sliceAngle.getDotRadius()
            textPaint.textSize = scale
            val cx = wheelCircle.x + cos(Math.toRadians((prevAngle + sliceAngle / 2f).toDouble())).toFloat() * (wheelCircle.radius - scale - 0.2f * wheelCircle.radius - textPaint.textSize * 0.35f)
            val cy = wheelCircle.y + sin(Math.toRadians((prevAngle + sliceAngle / 2f).toDouble())).toFloat() * (wheelCircle.radius - scale - 0.2f * wheelCircle.radius - textPaint.textSize * 0.35f)

            canvas.save()
            // Rotating by the middle angle plus 90 degrees turns the label's up direction to point
            // along the slice's radius, toward the rim.
            canvas.rotate(prevAngle + sliceAngle /2 + 90, cx,cy)
            canvas.drawText(textLookup[sliceIndex], cx, cy, textPaint)
            canvas.restore()

            prevAngle += sliceAngle
        }


        slicePaint.color = Color.parseColor("#1AFFFFFF")
        // The hub is four concentric discs at 1, 0.8, 0.725 and 0.65 of a quarter of the wheel
        // radius, each drawn over the one before.
        val mainCircleRadius = wheelCircle.radius * 0.25f
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, mainCircleRadius, slicePaint)

        slicePaint.color = ColorUtils.blendARGB(
            getColor(R.color.colorPrimary),
            Color.BLACK,
            0.125f
        )
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, mainCircleRadius * 0.8f, slicePaint)

        slicePaint.color = getColor(R.color.white)
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, mainCircleRadius * 0.725f, slicePaint)

        slicePaint.color = ColorUtils.blendARGB(
            getColor(R.color.colorPrimary),
            Color.WHITE,
            0.1f
        )
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, mainCircleRadius * 0.65f, slicePaint)

        // The drawable is fetched again on each access of logo, then tinted white before its
        // bounds are set.
        logo.apply {
            setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            val logoWidth = intrinsicWidth.toFloat()
            val logoHeight = intrinsicHeight.toFloat()

            with(logoBounds) {
                width = logoWidth
                height = logoHeight

                set(wheelBounds.left, wheelBounds.top, wheelBounds.width(), wheelBounds.height())

                // shrink the wheel's square towards its centre for the logo
                val paddingX = width / 2f * 0.8875f
                val paddingY = height / 2f * 0.8875f

                set(left + paddingX, top + paddingY, width - paddingX * 2f, height - paddingY * 2f)
            }

            // Drawable bounds are integer pixels, built from the rectangle's left and top plus its
            // width and height.
            setBounds(
                logoBounds.left.toInt(),
                logoBounds.top.toInt(),
                logoBounds.left.toInt() + logoBounds.width.toInt(),
                logoBounds.top.toInt() + logoBounds.height.toInt()
            )
            draw(canvas)
        }

        if (dim) {
            // draw every other span as a highlighted slice
            prevAngle = 0f
            canvas.withRotation(dimAngle,wheelCircle.x ,wheelCircle.y) {
                // Draws one translucent wedge on every even span unit, inside the dimAngle
                // rotation. Example: 8 spans get stripes on units 0, 2, 4 and 6.
                for (sliceIndex in (0 until spanCount) step 2) {
                    val sliceSpan = 1

                    val sliceAngle = sliceAngle * sliceSpan

                    slicePaint.color = Color.parseColor("#80FFFFFF")

                    drawArc(wheelBounds, prevAngle, sliceAngle, true, slicePaint)

                    prevAngle += sliceAngle * 2
                }
            }

            // darken the whole wheel
            slicePaint.color = Color.parseColor("#BF000000")
            // The dark disc covers the full radius, so it sits over the stripes and everything
            // beneath them.
            canvas.drawCircle(wheelCircle.x, wheelCircle.y, wheelCircle.radius, slicePaint)
        }
    }

    private companion object {

        val UNIT_SPAN_SIZE_LOOKUP = RouletteWheelView.ValueTransform { _: Int -> 1 }

        /**
         * Sets the stop duration as 1000 * MINIMUM_ROTATIONS ms of animation for each 360 degrees
         * of travel.
         */
        const val MINIMUM_ROTATIONS = 6f

        val SHADE_COLOR = Color.parseColor("#1A000000")

        /**
         * Alternates grey and white by even and odd slice index.
         */
        val DEFAULT_COLOR_LOOKUP = RouletteWheelView.ColorLookup { index: Int ->
            if ((index % 2) == 0) {
                Color.parseColor("#ff898989")
            } else {
                Color.WHITE
            }
        }

        val EMPTY_TEXT_LOOKUP = RouletteWheelView.ValueResolver { index: Int ->
            ""
        }
    }


}
