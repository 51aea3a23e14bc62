/*
 * Lays out children of a FrameLayout by per-child constraints read from XML layout attributes into
 * the nested LayoutParams. After inflation, Barrier and Chain children are turned into edge
 * constraints on the views they reference. onMeasure orders children by their size references and
 * measures each one with weights, fractions, aspect ratio and scale applied, then wraps to the
 * largest child. onLayout builds a second order from the position anchors and places each child
 * either on a circle around an anchor's center or between two computed edges with a bias.
 * childSorter and sortedChildren are shared by both passes and rebuilt at the start of each one.
 */
package com.soldalio.constraintframelayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.math.MathUtils
import com.soldalio.greatalchemy2.R
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import layoutgeometry.Point
import layoutgeometry.Bounds

class ConstraintFrameLayout : FrameLayout {

    /**
     * Reset and refilled at the start of both onMeasure and onLayout, so no ordering carries over
     * from one pass to the next; the index order it returns is the order in which children are
     * measured or placed.
     */
    private val childSorter = ChildSorter()
    /**
     * Holds the children in the order childSorter returns for the current pass; it is cleared
     * first in each pass so stale views from an earlier pass never remain.
     */
    private val sortedChildren = ArrayList<View>()

    /**
     * Scratch objects for circular placement, reused for every child so onLayout allocates no
     * Point or Bounds per child.
     */
    private val tmpPoint = Point()
    private val anchorRect = Bounds()
    private val anchorCenter = Point()

    /**
     * Only the XML constructor exists and defStyleAttr is fixed to 0, so code that builds this
     * layout directly must pass an AttributeSet, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Only this class's params pass, so ViewGroup converts any other kind through
     * generateLayoutParams before storing it; every pass below casts child.layoutParams to
     * LayoutParams and depends on this.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * Params of another kind, as addView is given them in code, become this class's params with
     * the same size, margins and gravity.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        // FrameLayout's own generateLayoutParams returns FrameLayout.LayoutParams, so the cast
        // holds. The constraint fields keep their defaults (-1, NO_ID, bias 0.5, scale 1), so such
        // a child is placed by its margins and this layout's padding alone.
        return LayoutParams(super.generateLayoutParams(p) as FrameLayout.LayoutParams)
    }

    /**
     * Runs once, after the XML children are added and before the first measure. It rewrites the
     * referenced views' params, so a Barrier or Chain added later from code gets no constraints.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only direct children are scanned, and each referenced view's params are cast to
        // LayoutParams, so referenced views must use this class's params.
        repeat(childCount) { i ->
            val child = getChildAt(i)
            if (child is Barrier) {
                // Referenced views store this id as their anchor, so a Barrier without one gets a
                // generated id first.
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }

                val barrierId = child.id
                // All four edges of each referenced view are tied to the same edge of the barrier.
                // onLayout checks leftToLeftId before leftToRightId, and the same holds on the
                // other three sides, so these win over any other edge constraint the view had,
                // unless percent or offsets apply.
                child.referencesViews.forEach { referencedView ->
                    (referencedView.layoutParams as LayoutParams).apply {
                        leftToLeftId = barrierId
                        rightToRightId = barrierId
                        topToTopId = barrierId
                        bottomToBottomId = barrierId
                    }
                }
            } else if (child is Chain) {
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }

                val chainId = child.id
                val chainedViews = child.referencesViews
                // An empty chain changes nothing. Otherwise the first view is tied to the chain's
                // leading edge and each later view to the trailing edge of the view before it, in
                // iterator order.
                if (chainedViews.isNotEmpty()) {
                    var previousView: View? = null
                    val iterator = chainedViews.iterator()

                    // The first view's leading edge is tied to the chain, and its bias is set to
                    // 0.0 instead of the 0.5 default. Its trailing edge in the chain direction is
                    // left free, while both cross-axis edges are tied to the chain.
                    iterator.next().also { v ->
                        previousView = v
                        (v.layoutParams as LayoutParams).apply {
                            // Only HORIZONTAL and VERTICAL are handled; any other orientation
                            // leaves the view's params unchanged.
                            when (child.orientation) {
                                LinearLayout.HORIZONTAL -> {
                                    leftToLeftId = chainId
                                    horizontalBias = 0.0f
                                    topToTopId = chainId
                                    bottomToBottomId = chainId
                                }
                                LinearLayout.VERTICAL -> {
                                    topToTopId = chainId
                                    verticalBias = 0.0f
                                    leftToLeftId = chainId
                                    rightToRightId = chainId
                                }
                            }
                        }
                    }

                    // Each later view is linked to the view just before it. If that view has no
                    // id, NO_ID is stored, and onLayout then treats the edge as unconstrained.
                    while (iterator.hasNext()) {
                        val currentView = iterator.next()
                        (currentView.layoutParams as LayoutParams).apply {
                            when (child.orientation) {
                                LinearLayout.HORIZONTAL -> {
                                    // previousView is set before the loop starts, so the non-null
                                    // assertion holds. In onLayout this makes the view's left edge
                                    // equal to the previous view's right edge plus leftMargin.
                                    leftToRightId = previousView!!.id
                                    horizontalBias = 0.0f
                                    topToTopId = chainId
                                    bottomToBottomId = chainId
                                }
                                LinearLayout.VERTICAL -> {
                                    // In onLayout this makes the view's top edge equal to the
                                    // previous view's bottom edge plus topMargin.
                                    topToBottomId = previousView!!.id
                                    verticalBias = 0.0f
                                    leftToLeftId = chainId
                                    rightToRightId = chainId
                                }
                            }
                        }
                        // Advanced after linking so the next view is tied to this one, not to the
                        // first view.
                        previousView = currentView
                    }
                }
            }
        }
    }

    /**
     * Works in two phases: first it collects every anchor id into an order, then it places each
     * child. Anchors are found with findViewById and their current left, top, right and bottom are
     * read, so an anchor placed earlier in this pass gives its new edges. The left, top, right and
     * bottom arguments are not used, and positions are relative to this layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        sortedChildren.clear()

        // A dependency is added for every anchor id a child sets, even an id that the placement
        // phase will not read because a branch with higher precedence wins.
        childSorter.reset(childCount)
        repeat(childCount) { i ->
            val lp = getChildAt(i).layoutParams as LayoutParams
            if (lp.leftToLeftId != NO_ID) {
                ChildDependencies.addDependency(this, lp.leftToLeftId, childSorter, i)
            }
            if (lp.leftToRightId != NO_ID) {
                ChildDependencies.addDependency(this, lp.leftToRightId, childSorter, i)
            }

            if (lp.rightToRightId != NO_ID) {
                ChildDependencies.addDependency(this, lp.rightToRightId, childSorter, i)
            }
            if (lp.rightToLeftId != NO_ID) {
                ChildDependencies.addDependency(this, lp.rightToLeftId, childSorter, i)
            }

            if (lp.topToTopId != NO_ID) {
                ChildDependencies.addDependency(this, lp.topToTopId, childSorter, i)
            }
            if (lp.topToBottomId != NO_ID) {
                ChildDependencies.addDependency(this, lp.topToBottomId, childSorter, i)
            }

            if (lp.bottomToBottomId != NO_ID) {
                ChildDependencies.addDependency(this, lp.bottomToBottomId, childSorter, i)
            }
            if (lp.bottomToTopId != NO_ID) {
                ChildDependencies.addDependency(this, lp.bottomToTopId, childSorter, i)
            }

            if (lp.centerHorizontalId != NO_ID) {
                ChildDependencies.addDependency(this, lp.centerHorizontalId, childSorter, i)
            }
            if (lp.centerLeftId != NO_ID) {
                ChildDependencies.addDependency(this, lp.centerLeftId, childSorter, i)
            }
            if (lp.centerVerticalId != NO_ID) {
                ChildDependencies.addDependency(this, lp.centerVerticalId, childSorter, i)
            }
            if (lp.centerTopId != NO_ID) {
                ChildDependencies.addDependency(this, lp.centerTopId, childSorter, i)
            }
            if (lp.centerBottomId != NO_ID) {
                ChildDependencies.addDependency(this, lp.centerBottomId, childSorter, i)
            }

            if (lp.centerId != NO_ID) {
                ChildDependencies.addDependency(this, lp.centerId, childSorter, i)
            }
        }

        // The placement phase reads anchors in this order.
        childSorter.sortedIndices().forEach { i ->
            sortedChildren += getChildAt(i)
        }

        sortedChildren.forEach { child ->
            val lp = child.layoutParams as LayoutParams

            // centerId takes precedence over percent, offsets and all edge constraints. If the
            // anchor isn't found, the child is not laid out in this pass and keeps its previous
            // bounds.
            if (lp.centerId != NO_ID) { // Center in defined anchor
                findViewById<View>(lp.centerId)?.let { anchor ->
                    anchorRect.set(anchor.left, anchor.top, anchor.measuredWidth, anchor.measuredHeight)
                    anchorRect.center(anchorCenter)

                    val degrees = lp.rotation
                    val radius = lp.radius

                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight

                    // tmpPoint represents a point in a cartesian plane
                    // However, (0,0) is always the top, left of the ConstraintFrameLayout

                    // A unit vector along x, turned by the rotation and then scaled by the radius
                    tmpPoint.x = 1.0f
                    tmpPoint.y = 0.0f

                    with(tmpPoint) {
                        x = sqrt((x * x + y * y).toDouble()).toFloat() // Radius length: c = sqrt(a^2 + b^2)
                        y = 0.0f // Must be 0 because c = sqrt((x * x + 0 * 0)) = sqrt(x * x) = x
                    }

                    // Rotate your pivot point
                    // x' = x cos θ − y sin θ
                    // y' = x sin θ + y cos θ

                    val rads = degrees * 0.017453292f
                    with(tmpPoint) {
                        val rotatedX = x * cos(rads) - y * sin(rads)
                        val rotatedY = x * sin(rads) + y * cos(rads)

                        x = rotatedX
                        y = rotatedY
                    }

                    // Apply the radius length
                    tmpPoint.scale(radius)

                    // Align the child center with the pivot point
                    tmpPoint.translate(anchorCenter.x - childWidth / 2.0f, anchorCenter.y - childHeight / 2.0f)

                    // toInt truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
                    val left = tmpPoint.x.toInt()
                    val top = tmpPoint.y.toInt()

                    // The child keeps its measured size; only its position comes from the circle.
                    child.layout(left, top, left + childWidth, top + childHeight)
                }
            } else { // Align with left, right, top, bottom margins / Position the child in a fixed position
                // Precedence for the start edge: percent, then startOffset, then endOffset, used
                // only when percentOrientation is HORIZONTAL; -1 means unset. After that come the
                // edge anchors. For example, percent 0.25 with measuredWidth 800 gives 200.
                val marginStart = if (lp.percent != -1.0f && lp.percentOrientation == LinearLayout.HORIZONTAL) {
                    measuredWidth * lp.percent
                } else if (lp.startOffset != -1.0f && lp.percentOrientation == LinearLayout.HORIZONTAL) {
                    lp.startOffset
                } else if (lp.endOffset != -1.0f && lp.percentOrientation == LinearLayout.HORIZONTAL) {
                    (measuredWidth - lp.endOffset)
                } else {
                    // Anchored starts add leftMargin but not this layout's padding. A missing
                    // anchor falls back to 0, or to measuredWidth for leftToRightId.
                    if (lp.leftToLeftId != NO_ID) {
                        findViewById<View>(lp.leftToLeftId)?.let { (it.left + lp.leftMargin).toFloat() } ?: 0f
                    } else if (lp.leftToRightId != NO_ID) {
                        findViewById<View>(lp.leftToRightId)?.let { (it.right + lp.leftMargin).toFloat() } ?: measuredWidth.toFloat()
                    } else if (lp.centerLeftId != NO_ID) { // Left side constrained to a horizontal center
                        // Starts at the anchor's horizontal midpoint. For an anchor spanning 100
                        // to 300 with leftMargin 8, this gives 208.
                        findViewById<View>(lp.centerLeftId)?.let { (it.left + it.right) / 2f + lp.leftMargin } ?: 0f
                    } else {
                        // Both sides take the anchor's own edges (see marginEnd), so the child's
                        // space is the anchor's width less its margins.
                        if (lp.centerHorizontalId != NO_ID) { // Both sides constrained to a horizontal center
                            findViewById<View>(lp.centerHorizontalId)?.let { (it.left + lp.leftMargin).toFloat() } ?: 0f
                        } else {
                            (lp.leftMargin + paddingLeft).toFloat()
                        }
                    }
                }
                // Uses the same percent and offset values as marginStart, so in those branches
                // marginEnd - marginStart is 0. Otherwise the anchored end is an anchor edge minus
                // rightMargin.
                val marginEnd = if (lp.percent != -1.0f && lp.percentOrientation == LinearLayout.HORIZONTAL) {
                    measuredWidth * lp.percent
                } else if (lp.startOffset != -1.0f && lp.percentOrientation == LinearLayout.HORIZONTAL) {
                    lp.startOffset
                } else if (lp.endOffset != -1.0f && lp.percentOrientation == LinearLayout.HORIZONTAL) {
                    (measuredWidth - lp.endOffset)
                } else {
                    // rightToRightId is checked before rightToLeftId. A missing anchor falls back
                    // to measuredWidth or to 0.
                    if (lp.rightToRightId != NO_ID) {
                        findViewById<View>(lp.rightToRightId)?.let { (it.right - lp.rightMargin).toFloat() } ?: measuredWidth.toFloat()
                    } else if (lp.rightToLeftId != NO_ID) {
                        findViewById<View>(lp.rightToLeftId)?.let { (it.left - lp.rightMargin).toFloat() } ?: 0f
                    } else {
                        if (lp.centerHorizontalId != NO_ID) { // Both sides constrained to a horizontal center
                            findViewById<View>(lp.centerHorizontalId)?.let { (it.right - lp.rightMargin).toFloat() } ?: measuredWidth.toFloat()
                        } else {
                            (measuredWidth - lp.rightMargin - paddingRight).toFloat()
                        }
                    }
                }
                // Vertical counterpart of marginStart, active for percent and offsets only when
                // percentOrientation is VERTICAL.
                val marginTop = if (lp.percent != -1.0f && lp.percentOrientation == LinearLayout.VERTICAL) {
                    measuredHeight * lp.percent
                } else if (lp.startOffset != -1.0f && lp.percentOrientation == LinearLayout.VERTICAL) {
                    lp.startOffset
                } else if (lp.endOffset != -1.0f && lp.percentOrientation == LinearLayout.VERTICAL) {
                    (measuredHeight - lp.endOffset)
                } else {
                    if (lp.topToTopId != NO_ID) {
                        findViewById<View>(lp.topToTopId)?.let { (it.top + lp.topMargin).toFloat() } ?: 0f
                    } else if (lp.topToBottomId != NO_ID) {
                        findViewById<View>(lp.topToBottomId)?.let { (it.bottom + lp.topMargin).toFloat() } ?: measuredHeight.toFloat()
                    } else if (lp.centerTopId != NO_ID) { // Top side constrained to a vertical center
                        // Starts at the anchor's vertical midpoint plus topMargin.
                        findViewById<View>(lp.centerTopId)?.let { (it.top + it.bottom) / 2f + lp.topMargin } ?: 0f
                    } else {
                        if (lp.centerVerticalId != NO_ID) { // Both sides constrained to a vertical center
                            findViewById<View>(lp.centerVerticalId)?.let { (it.top + lp.topMargin).toFloat() } ?: 0f
                        } else {
                            (lp.topMargin + paddingTop).toFloat()
                        }
                    }
                }
                // Uses the same percent and offset values as marginTop, so in those branches the
                // vertical space is 0.
                val marginBottom = if (lp.percent != -1.0f && lp.percentOrientation == LinearLayout.VERTICAL) {
                    measuredHeight * lp.percent
                } else if (lp.startOffset != -1.0f && lp.percentOrientation == LinearLayout.VERTICAL) {
                    lp.startOffset
                } else if (lp.endOffset != -1.0f && lp.percentOrientation == LinearLayout.VERTICAL) {
                    (measuredHeight - lp.endOffset)
                } else {
                    if (lp.bottomToBottomId != NO_ID) {
                        findViewById<View>(lp.bottomToBottomId)?.let { (it.bottom - lp.bottomMargin).toFloat() } ?: measuredHeight.toFloat()
                    } else if (lp.bottomToTopId != NO_ID) {
                        findViewById<View>(lp.bottomToTopId)?.let { (it.top - lp.bottomMargin).toFloat() } ?: 0f
                    } else if (lp.centerBottomId != NO_ID) { // Bottom side constrained to a vertical center
                        // Ends at the anchor's vertical midpoint minus bottomMargin; a missing
                        // anchor falls back to measuredHeight.
                        findViewById<View>(lp.centerBottomId)?.let { (it.top + it.bottom) / 2f - lp.bottomMargin } ?: measuredHeight.toFloat()
                    } else {
                        if (lp.centerVerticalId != NO_ID) { // Both sides constrained to a vertical center
                            findViewById<View>(lp.centerVerticalId)?.let { (it.bottom - lp.bottomMargin).toFloat() } ?: measuredHeight.toFloat()
                        } else {
                            (measuredHeight - lp.bottomMargin - paddingBottom).toFloat()
                        }
                    }
                }

                // Bias values read from XML are clamped to 0..1. Values set from code, such as the
                // 0.0 that chains set, are used as they are.
                val horizontalBias = lp.horizontalBias
                val verticalBias = lp.verticalBias

                // Alignment.position gets the space between the two edges, the child's size, the
                // bias and the start edge; the result is truncated to an Int. For example, start
                // 16 and end 784 give a space of 768.
                val left = Alignment.position(marginEnd - marginStart, child.measuredWidth, horizontalBias, marginStart).toInt()
                val top = Alignment.position(marginBottom - marginTop, child.measuredHeight, verticalBias, marginTop).toInt()
                // The child is placed at its measured size, so constraints move it but never
                // resize it here.
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            }
        }
    }

    /**
     * Orders children so that a view whose size is copied from another view, or which is
     * referenced by a group, is placed in the order childSorter returns. It then sums the weights,
     * measures each child with its size rules applied, and sizes the layout from the largest
     * child.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        sortedChildren.clear()

        childSorter.reset(childCount)
        repeat(childCount) { i ->
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams

            if (lp.matchWidthStartId != NO_ID) {
                ChildDependencies.addDependency(this, lp.matchWidthStartId, childSorter, i)
            }
            if (lp.matchWidthEndId != NO_ID) {
                ChildDependencies.addDependency(this, lp.matchWidthEndId, childSorter, i)
            }
            if (lp.matchHeightStartId != NO_ID) {
                ChildDependencies.addDependency(this, lp.matchHeightStartId, childSorter, i)
            }
            if (lp.matchHeightEndId != NO_ID) {
                ChildDependencies.addDependency(this, lp.matchHeightEndId, childSorter, i)
            }

            // Group edges are added only when the group wraps content, because only then is its
            // size computed from the measured sizes of the views it references. indexOfChild
            // returns -1 for a view that is not a direct child, and that value is passed on as it
            // is.
            if (child is ReferenceGroup) {
                if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    child.referencesViews.forEach { view ->
                        childSorter.addEdge(i, indexOfChild(view))
                    }
                }
            }
        }

        childSorter.sortedIndices().forEach { i ->
            sortedChildren += getChildAt(i)
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Sum of the weights by orientation
        val sumWeightsByOrientation = FloatArray(2)
        val numSortedChildren = sortedChildren.size

        if (numSortedChildren > 0) {
            repeat(numSortedChildren) { i ->
                val lp = sortedChildren[i].layoutParams as LayoutParams

                // -1 marks an unset weight; weights read from XML are never negative.
                if (lp.horizontalWeight != -1.0f) {
                    sumWeightsByOrientation[LinearLayout.HORIZONTAL] += lp.horizontalWeight
                }
                if (lp.verticalWeight != -1.0f) {
                    sumWeightsByOrientation[LinearLayout.VERTICAL] += lp.verticalWeight
                }
            }
        }

        // Track the largest measured child size, which onMeasure uses when this layout wraps its
        // content.
        var maxWidth = 0
        var maxHeight = 0

        if (numSortedChildren > 0) {
            repeat(numSortedChildren) { i ->
                val child = sortedChildren[i]
                val lp = child.layoutParams as LayoutParams

                // A wrapping Barrier gets an exact width: the widest referenced view plus that
                // view's start and end margins. For example, views of 100+8+8 and 120+0+0 give
                // 120.
                val childWidthMeasureSpec = if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) { // The child width must be measured according to children content width
                    if (child is Barrier) {
                        val barrierWidth = child.referencesViews.maxOf { v ->
                            val barrierLp = v.layoutParams as LayoutParams
                            v.measuredWidth + barrierLp.marginStart + barrierLp.marginEnd
                        }

                        MeasureSpec.makeMeasureSpec(barrierWidth, MeasureSpec.EXACTLY)
                    } else if (child is Chain) {
                        // A horizontal chain sums each view's width and margins. A vertical chain
                        // takes the widest view plus the chain's own margins. Any other
                        // orientation gives 0.
                        val chainedWidth = when (child.orientation) {
                            LinearLayout.HORIZONTAL -> {
                                child.referencesViews.sumOf { v ->
                                    val chainedLp = v.layoutParams as LayoutParams
                                    v.measuredWidth + chainedLp.marginStart + chainedLp.marginEnd
                                }
                            }
                            LinearLayout.VERTICAL -> {
                                val maxWidth = child.referencesViews.maxOf { it.measuredWidth }
                                maxWidth + lp.marginStart + lp.marginEnd
                            }
                            else -> 0
                        }

                        MeasureSpec.makeMeasureSpec(chainedWidth, MeasureSpec.EXACTLY)
                    } else {
                        // Any other wrapping child gets the standard spec from this layout's spec,
                        // less its start and end padding.
                        getChildMeasureSpec(widthMeasureSpec, paddingStart + paddingEnd, lp.width)
                    }
                } else if (lp.width == 0) {
                    val widthAvailable = widthSize - (paddingLeft + paddingRight)
                    val textContentBox = when {
                        // For example, fraction 0.5 with widthSize 1000 and padding 20+20 gives
                        // 0.5 * 960 = 480.
                        lp.matchWidthFraction != -1.0f -> lp.matchWidthFraction * widthAvailable
                        // A weight takes its share of the total. For example, weights 1 and 3 over
                        // 800 px give 200 and 600. If every weight is 0, 0/0 is NaN, and toInt
                        // below turns that into 0.
                        lp.horizontalWeight != -1.0f -> lp.horizontalWeight / sumWeightsByOrientation[LinearLayout.HORIZONTAL] * widthAvailable
                        else -> when {
                            // A reference that isn't found gives 0.
                            lp.matchWidthStartId != NO_ID -> findViewById<View>(lp.matchWidthStartId)?.measuredWidth ?: 0
                            lp.matchWidthEndId != NO_ID -> findViewById<View>(lp.matchWidthEndId)?.measuredHeight ?: 0
                            else -> 0
                        }.toFloat()
                    }

                    MeasureSpec.makeMeasureSpec(textContentBox.toInt(), MeasureSpec.EXACTLY)
                } else {
                    getChildMeasureSpec(widthMeasureSpec, paddingStart + paddingEnd, lp.width)
                }
                // Mirrors the width rules on the vertical axis. The chain cases swap, so a
                // vertical chain sums heights and a horizontal chain takes the tallest view.
                val childHeightMeasureSpec = if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) { // The child height must be measured according to children content height
                    if (child is Barrier) {
                        val barrierHeight = child.referencesViews.maxOf { v ->
                            val barrierLp = v.layoutParams as LayoutParams
                            v.measuredHeight + barrierLp.topMargin + barrierLp.bottomMargin
                        }

                        MeasureSpec.makeMeasureSpec(barrierHeight, MeasureSpec.EXACTLY)
                    } else if (child is Chain) {
                        val chainedHeight = when (child.orientation) {
                            LinearLayout.HORIZONTAL -> {
                                val maxHeight = child.referencesViews.maxOf { it.measuredHeight }
                                maxHeight + lp.topMargin + lp.bottomMargin
                            }
                            LinearLayout.VERTICAL -> {
                                child.referencesViews.sumOf { v ->
                                    val chainedLp = v.layoutParams as LayoutParams
                                    v.measuredHeight + chainedLp.topMargin + chainedLp.bottomMargin
                                }
                            }
                            else -> 0
                        }

                        MeasureSpec.makeMeasureSpec(chainedHeight, MeasureSpec.EXACTLY)
                    } else {
                        getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height)
                    }
                } else if (lp.height == 0) {
                    // Height available inside the vertical padding, used the same way as
                    // widthAvailable above.
                    val heightAvailable = heightSize - (paddingTop + paddingBottom)
                    val textContentBox = when {
                        lp.matchHeightFraction != -1.0f -> lp.matchHeightFraction * heightAvailable
                        lp.verticalWeight != -1.0f -> lp.verticalWeight / sumWeightsByOrientation[LinearLayout.VERTICAL] * heightAvailable
                        else -> when {
                            lp.matchHeightStartId != NO_ID -> findViewById<View>(lp.matchHeightStartId)?.measuredHeight ?: 0
                            lp.matchHeightEndId != NO_ID -> findViewById<View>(lp.matchHeightEndId)?.measuredWidth ?: 0
                            else -> 0
                        }.toFloat()
                    }

                    MeasureSpec.makeMeasureSpec(textContentBox.toInt(), MeasureSpec.EXACTLY)
                } else {
                    getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height)
                }

                // Start the measure taking into account the aspect ratio
                var aspectRatioWidthMeasureSpec: Int = childWidthMeasureSpec
                var aspectRatioHeightMeasureSpec: Int = childHeightMeasureSpec
                // The ratio is applied only when both specs are EXACTLY, and it is treated as
                // width divided by height. For example, 400x400 with ratio 2 gives height 200, so
                // 400x200. With ratio 0.5 the height would be 800, which is more than 400, so the
                // height stays 400 and the width becomes 200.
                if (lp.aspectRatio != -1.0f) {
                    val widthSpecMode = MeasureSpec.getMode(childWidthMeasureSpec)
                    val heightSpecMode = MeasureSpec.getMode(childHeightMeasureSpec)
                    val widthSpecSize = MeasureSpec.getSize(childWidthMeasureSpec)
                    val heightSpecSize = MeasureSpec.getSize(childHeightMeasureSpec)
                    var width = widthSpecSize.toFloat()
                    var height = heightSpecSize.toFloat()

                    if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                        val tempHeight = width / lp.aspectRatio
                        if (tempHeight > height) {
                            // If aspect ratio dictates a height larger than the available one, keep
                            // the available height and calculate the width using the aspect ratio
                            height = heightSpecSize.toFloat()
                            width = height * lp.aspectRatio
                        } else {
                            height = tempHeight;
                        }

                        aspectRatioWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY)
                        aspectRatioHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
                    }
                }

                // Scaling multiplies only exact sizes, and the result is truncated. For example,
                // 200 * 1.5 gives 300. AT_MOST and UNSPECIFIED specs pass through unchanged.
                if (lp.widthScale != 1.0f || lp.heightScale != 1.0f) {
                    val finalWidthMeasureSpec: Int
                    val finalHeightMeasureSpec: Int

                    val widthRatioMeasureSpec = MeasureSpec.getMode(aspectRatioWidthMeasureSpec)
                    val heightRatioMeasureSpec = MeasureSpec.getMode(aspectRatioHeightMeasureSpec)
                    val widthRatioSpecSize = MeasureSpec.getSize(aspectRatioWidthMeasureSpec)
                    val heightRatioSpecSize = MeasureSpec.getSize(aspectRatioHeightMeasureSpec)
                    val finalWidth = (widthRatioSpecSize * lp.widthScale)
                    val finalHeight = (heightRatioSpecSize * lp.heightScale)

                    if (widthRatioMeasureSpec == MeasureSpec.EXACTLY) {
                        finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(finalWidth.toInt(), MeasureSpec.EXACTLY)
                    } else {
                        finalWidthMeasureSpec = aspectRatioWidthMeasureSpec
                    }

                    if (heightRatioMeasureSpec == MeasureSpec.EXACTLY) {
                        finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(finalHeight.toInt(), MeasureSpec.EXACTLY)
                    } else {
                        finalHeightMeasureSpec = aspectRatioHeightMeasureSpec
                    }

                    aspectRatioWidthMeasureSpec = finalWidthMeasureSpec
                    aspectRatioHeightMeasureSpec = finalHeightMeasureSpec
                }

                // Children measured earlier in this order have sizes that barriers, chains and
                // size references read for later children.
                child.measure(aspectRatioWidthMeasureSpec, aspectRatioHeightMeasureSpec)

                if (child.measuredWidth > maxWidth) {
                    maxWidth = child.measuredWidth
                }
                if (child.measuredHeight > maxHeight) {
                    maxHeight = child.measuredHeight
                }
            }
        }

        // In AT_MOST mode the layout wraps to its largest child's measured size, up to the spec
        // size, and in UNSPECIFIED mode to that size, with no padding or offsets added. EXACTLY
        // takes the spec size as is.
        val layoutWidth = if (widthMode == MeasureSpec.EXACTLY) widthSize else if (widthMode == MeasureSpec.AT_MOST) minOf(maxWidth, widthSize) else maxWidth
        // Same rule as the width above, applied to the height.
        val layoutHeight = if (heightMode == MeasureSpec.EXACTLY) heightSize else if (heightMode == MeasureSpec.AT_MOST) minOf(maxHeight, heightSize) else maxHeight

        setMeasuredDimension(layoutWidth, layoutHeight)
    }

    /**
     * Used by addView calls that pass no params: the child wraps on both axes and has no
     * constraints.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Called while inflating, so each XML child's constraint attributes are read by the
     * LayoutParams constructor below.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * For float fields, -1 means unset. For anchor ids, NO_ID means unset. The scales default to 1
     * (no change), and the biases default to 0.5.
     */
    class LayoutParams : FrameLayout.LayoutParams {

        /**
         * Fractions of the space inside the padding, used only when the width or height is 0.
         */
        var matchWidthFraction = -1.0f
        var matchHeightFraction = -1.0f
        /**
         * Weights share the padded space in proportion to the sum over all children, again only
         * when the size is 0.
         */
        var horizontalWeight = -1.0f
        var verticalWeight = -1.0f
        /**
         * Width divided by height, applied only when both of the child's specs are exact.
         */
        var aspectRatio = -1.0f

        /**
         * Ids of views whose measured size is copied when this child's size is 0.
         */
        var matchWidthStartId = View.NO_ID
        var matchWidthEndId = View.NO_ID
        var matchHeightStartId = View.NO_ID
        var matchHeightEndId = View.NO_ID

        var widthScale = 1.0f
        var heightScale = 1.0f

        /**
         * startOffset and endOffset are pixel positions, and percent is a fraction of this
         * layout's measured size. They apply only on the axis percentOrientation names as
         * LinearLayout.HORIZONTAL or VERTICAL; the default of -1 matches neither.
         */
        var startOffset = -1.0f
        var endOffset = -1.0f
        var percent = -1.0f
        var percentOrientation = -1

        /**
         * Edge anchors. On each side the first id listed is checked first in onLayout.
         */
        var leftToLeftId = View.NO_ID
        var leftToRightId = View.NO_ID
        var rightToRightId = View.NO_ID
        var rightToLeftId = View.NO_ID
        var topToTopId = View.NO_ID
        var topToBottomId = View.NO_ID
        var bottomToBottomId = View.NO_ID
        var bottomToTopId = View.NO_ID

        /**
         * centerHorizontal and centerVertical span both edges of an anchor. centerLeft, centerTop
         * and centerBottom tie one edge to the anchor's midpoint.
         */
        var centerHorizontalId = View.NO_ID
        var centerVerticalId = View.NO_ID
        var centerTopId = View.NO_ID
        var centerBottomId = View.NO_ID
        var centerLeftId = View.NO_ID

        var horizontalBias = 0.5f
        var verticalBias = 0.5f

        /**
         * When centerId is set, the child sits on a circle of the given radius (pixels) around
         * that anchor's center, at the given angle (degrees).
         */
        var centerId = View.NO_ID
        var rotation = 0f
        var radius = 0f

        /**
         * Builds params with no constraints, as generateDefaultLayoutParams does.
         */
        constructor(width: Int, height: Int) : super(width, height)

        /**
         * Keeps size, margins and gravity; all constraint fields keep their defaults.
         */
        constructor(source: FrameLayout.LayoutParams) : super(source)

        /**
         * Each attribute that is absent keeps its field's default, because either hasValue guards
         * the read or the current value is passed as the fallback.
         */
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintFrameLayout_Layout)

            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_constraintMatchWidthFraction)) {
                // absoluteValue turns a negative value positive, for example -0.5 into 0.5, so the
                // clamp only caps the value at Float.MAX_VALUE.
                matchWidthFraction = MathUtils.clamp(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintMatchWidthFraction, matchWidthFraction).absoluteValue, 0.0f, Float.MAX_VALUE)
            }
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_constraintMatchHeightFraction)) {
                matchHeightFraction = MathUtils.clamp(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintMatchHeightFraction, matchHeightFraction).absoluteValue, 0.0f, Float.MAX_VALUE)
            }
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_constraintHorizontal_weight)) {
                // A present weight is always at least 0, so once set it never equals the -1 unset
                // marker.
                horizontalWeight = MathUtils.clamp(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintHorizontal_weight, 0.0f).absoluteValue, 0.0f, Float.MAX_VALUE)
            }
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_constraintVertical_weight)) {
                verticalWeight = MathUtils.clamp(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintVertical_weight, 0.0f).absoluteValue, 0.0f, Float.MAX_VALUE)
            }
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_constraintDimensionRatio)) {
                // For example, "16:9" gives about 1.78 and "2" gives 2. "3:" ends with the
                // separator, so it is parsed whole and fails, giving 0. ":4" has an empty
                // numerator, which also gives 0.
                val ratio = a.getString(R.styleable.ConstraintFrameLayout_Layout_layout_constraintDimensionRatio)
                if (ratio != null) {
                    // Accepts either "width:height" or a single number; anything invalid gives 0
                    var value: Float
                    if (ratio.isNotEmpty()) {
                        val length = ratio.length
                        val separatorIndex = ratio.indexOf(':')
                        if (separatorIndex >= 0 && separatorIndex < length - 1) {
                            val numerator = ratio.substring(0, separatorIndex)
                            val denominator = ratio.substring(separatorIndex + 1)
                            value = if (numerator.isNotEmpty() && denominator.isNotEmpty()) {
                                try {
                                    numerator.toFloat() / denominator.toFloat()
                                } catch (e: NumberFormatException) {
                                    0.0f
                                }
                            } else {
                                0.0f
                            }
                        } else {
                            // substring(0) is the whole string.
                            val number = ratio.substring(0)
                            value = if (number.isNotEmpty()) {
                                try {
                                    number.toFloat()
                                } catch (e: NumberFormatException) {
                                    0.0f
                                }
                            } else {
                                0.0f
                            }
                        }
                        // The negated comparison also catches NaN, so negative, zero and NaN
                        // results all become 0.
                        if (!(value > 0.0f)) {
                            value = 0.0f
                        }
                    } else {
                        value = 0.0f
                    }
                    aspectRatio = value
                }
            }

            // Read without clamping, so 0 or a negative scale passes through to onMeasure.
            widthScale = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintWidthScale, widthScale)
            heightScale = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintHeightScale, heightScale)

            // getResourceId returns the current NO_ID when the attribute is absent.
            matchWidthStartId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_match_width_start_of, matchWidthStartId)
            matchWidthEndId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_match_width_end_of, matchWidthEndId)
            matchHeightStartId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_match_height_start_of, matchHeightStartId)
            matchHeightEndId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_match_height_end_of, matchHeightEndId)

            // getDimension converts units such as dp into pixels.
            startOffset = a.getDimension(R.styleable.ConstraintFrameLayout_Layout_startOffset, startOffset)
            endOffset = a.getDimension(R.styleable.ConstraintFrameLayout_Layout_endOffset, endOffset)
            percent = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_percent, percent)
            percentOrientation = a.getInt(R.styleable.ConstraintFrameLayout_Layout_percentOrientation, percentOrientation)

            leftToLeftId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintLeft_toLeftOf, leftToLeftId)
            leftToRightId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintLeft_toRightOf, leftToRightId)
            rightToRightId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintRight_toRightOf, rightToRightId)
            rightToLeftId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintRight_toLeftOf, rightToLeftId)
            topToTopId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintTop_toTopOf, topToTopId)
            topToBottomId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintTop_toBottomOf, topToBottomId)
            bottomToBottomId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintBottom_toBottomOf, bottomToBottomId)
            bottomToTopId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintBottom_toTopOf, bottomToTopId)

            centerHorizontalId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintCenterHorizontal, centerHorizontalId)
            centerVerticalId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintCenterVertical, centerVerticalId)

            centerTopId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintTop_toCenterVertical, centerTopId)
            centerBottomId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintBottom_toCenterVertical, centerBottomId)

            centerLeftId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintLeft_toCenterHorizontal, centerLeftId)
            // The absolute value comes first, then the clamp to 0..1, so -0.3 gives 0.3 and 1.4
            // gives 1.
            horizontalBias = MathUtils.clamp(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintHorizontal_bias, horizontalBias).absoluteValue, 0.0f, 1.0f)
            verticalBias = MathUtils.clamp(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_constraintVertical_bias, verticalBias).absoluteValue, 0.0f, 1.0f)

            centerId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_constraintCenter, centerId)
            rotation = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_rotation, rotation)
            radius = a.getDimension(R.styleable.ConstraintFrameLayout_Layout_radius, radius)

            // The TypedArray goes back to the pool here, so it must not be read after this line.
            a.recycle()
        }
    }
}
