/*
 * Shows the workspace as a free frame of element views, each placed by the centre stored in its
 * ElementSizeState and carrying that state as its tag. setElements diffs the new list against the
 * held copy, and the inner callback adds, removes or reorders child views with short scale
 * animations. A touch reaches shouldIntercept first, which picks the topmost element under the
 * finger as the drag view; dispatchTouchEvent then feeds a double-tap detector and a drag state
 * machine, and on release stores the new centre and offers the item to nearby elements.
 * applyColor, resetColor and applyDragPosition act on the current drag view.
 */
package app.ui.workspace

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.api.workspace.WorkspaceView.Listener
import app.databinding.FrameBinding
import app.databinding.ImageTextPairBaseBinding
import app.gesture.DragGestureDetector
import app.geometry.Point
import app.ui.base.ObservableBase
import app.ui.scroll.ScrollablePage
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout
import com.soldalio.greatalchemy2.R
import app.elements.ElementDiffCallback
import kotlin.math.sqrt
import kotlinx.coroutines.runBlocking
import ui.AnimatorFactory
import ui.BorderDrawable

class WorkspaceViewImpl(
		inflater: LayoutInflater,
		parent: ViewGroup,
		private val viewFactory: ElementViewFactory,
		private val animatorFactory: AnimatorFactory
) : ObservableBase<Listener>(), app.api.workspace.WorkspaceView, ScrollablePage {
	private val binding: FrameBinding = DataBindingUtil.inflate(inflater, R.layout.layout_workspace, parent, false)

	/**
	 * Scratch rectangles reused for every hit test and drag step instead of allocating per event;
	 * their contents are valid only right after getHitRect fills them.
	 */
	private val childRect = Rect()
	/**
	 * The pressed element's view: set by shouldIntercept on a down, cleared on every up or cancel.
	 */
	private var dragView: View? = null
	/**
	 * Top-left of the drag view's hit rectangle at press time; applyDragPosition writes it back as
	 * the translation.
	 */
	private val dragPosition = Point()
	private val dragRect = Rect()

	private val items = mutableListOf<ElementSizeState>()

	init {
		// Init blocks and property initialisers run in declaration order, so root is already set
		// when snapDistance and the detectors below are built.
		root = binding.frameContainer
	}

	/**
	 * Centres closer than this count as touching on a drop; at a density of 3.0 it is 84 px.
	 */
	private val snapDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, context.resources.displayMetrics)

	override fun applyColor(color: Int) {
		dragView?.apply {
			findViewById<ImageView>(R.id.image_view)?.setColorFilter(color)
		}
	}

	override fun resetColor() {
		dragView?.apply {
			findViewById<ImageView>(R.id.image_view)?.clearColorFilter()
		}
	}

	/**
	 * dispatchTouchEvent drives this detector's state and calls its listener itself, deciding when
	 * a drag begins, moves and ends.
	 */
	private val dragGestureDetector = DragGestureDetector(context, object : DragGestureDetector.Listener {
		override fun onDragBegin(detector: DragGestureDetector): Boolean {
			listeners.forEach { it.onDragPrepared() }
			return true
		}

		override fun onDragMove(detector: DragGestureDetector): Boolean {
			dragView?.apply {
				translationX += detector.offset.x
				translationY += detector.offset.y
				getHitRect(dragRect)
				listeners.forEach { it.onDragMoved(dragRect) }
			}
			return true
		}

		override fun onDragEnd(detector: DragGestureDetector) {
			// Called before the release branch of dispatchTouchEvent clears dragView, so its tag
			// can still be read here.
			listeners.forEach { l -> l.onDragEnded(dragView!!.tag as ElementSizeState) }
		}
	})

	private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

		override fun onDoubleTap(e: MotionEvent): Boolean {
			findViewAt(e.x, e.y)?.also { v ->
				listeners.forEach { it.onDoubleTapElement(v) }
			} ?: listeners.forEach { it.onDoubleTapEmpty(e.x, e.y) }
			return true
		}
	})

	/**
	 * Tests children from last to first, so among overlapping elements the one drawn on top wins;
	 * coordinates are truncated, e.g. x 10.9 tests pixel column 10.
	 */
	fun findViewAt(x: Float, y: Float): View? {
		return binding.frameContainer.let { container ->
			(0 until container.childCount).reversed().map(container::getChildAt).find {
				it.getHitRect(childRect)
				childRect.contains(x.toInt(), y.toInt())
			}
		}
	}

	/**
	 * The gesture detector sees every event first, so a double tap is reported even when the same
	 * touches also start a drag.
	 */
	override fun dispatchTouchEvent(event: MotionEvent) {
		gestureDetector.onTouchEvent(event)

		val detector = dragGestureDetector
		val action = event.action and MotionEvent.ACTION_MASK
		// Before a drag starts, a down records the start event and the first move starts the drag;
		// once running, moves update it and up or cancel end it.
		if (!detector.inProgress) {
			when (action) {
				MotionEvent.ACTION_DOWN -> {
					detector.resetState()
					// A copy is kept because the framework may recycle the event once dispatch
					// returns.
					detector.previousEvent = MotionEvent.obtain(event)
					detector.updateStateByEvent(event)
				}
				MotionEvent.ACTION_MOVE -> {
					detector.inProgress = detector.listener.onDragBegin(detector)
				}
			}
		} else {
			when (action) {
				MotionEvent.ACTION_UP,
				MotionEvent.ACTION_CANCEL -> {
					detector.listener.onDragEnd(detector)
					detector.resetState()
				}
				MotionEvent.ACTION_MOVE -> {
					if (detector.previousEvent != null) {
						// E.g. pressure 0.5 after 0.8 gives a ratio of 0.625, below 0.67, so
						// onDragMove is not called and the held event is not replaced.
						detector.updateStateByEvent(event)
						// only report moves while the touch pressure stays stable
						if (detector.currentPressure / detector.previousPressure > 0.67f && detector.listener.onDragMove(detector)) {
							// The held copy is recycled before being replaced so it goes back to
							// the event pool.
							detector.previousEvent!!.recycle()
							detector.previousEvent = MotionEvent.obtain(event)
						}
					}
				}
			}
		}

		// Runs for every event after the drag logic above, so onDragEnd has already fired when
		// this branch clears dragView on release.
		when (event.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				// Relies on shouldIntercept having set dragView for this same down; without a
				// pressed element no border is drawn.
				dragView?.apply {
					findViewById<ImageView>(R.id.image_view)?.background = BorderDrawable()
				}
			}
			MotionEvent.ACTION_UP,
			MotionEvent.ACTION_CANCEL -> {
				// The dropped view's centre becomes the item's stored position.
				dragView?.let {
					it.getHitRect(dragRect)
					val item = it.tag as ElementSizeState
					item.pos.x = dragRect.exactCenterX()
					item.pos.y = dragRect.exactCenterY()
					// offer the dropped element to the topmost element close enough to it
					for (index in binding.frameContainer.childCount - 1 downTo 0) {
						val v = binding.frameContainer.getChildAt(index)
						if (v != it) {
							v.getHitRect(childRect)
							val dx = childRect.exactCenterX() - dragRect.exactCenterX()
							val dy = childRect.exactCenterY() - dragRect.exactCenterY()
							// With snapDistance of 28 dp at a density of 2.0 (56 px), centres 30
							// px and 40 px apart are 50 px apart and count as close.
							val distance = sqrt(dy * dy + dx * dx)
							// any stops at the first listener that accepts and the loop then
							// breaks, so one drop triggers at most one accepted reaction, with the
							// topmost nearby element tried first.
							if (distance < snapDistance && listeners.any { l ->
										l.tryReact(item, v.tag as ElementSizeState)
									}) {
								break
							}
						}
					}
					it.findViewById<ImageView>(R.id.image_view)?.background = null
				}
				// Cleared even when no drag started, so a plain tap leaves no stale drag view for
				// applyColor or the next drag.
				dragView = null
			}
		}
	}

	override fun getView(): View {
		return binding.frameContainer
	}

	/**
	 * Besides answering, this records the press: dragView is set or cleared, listeners get
	 * onElementPressed and the start position is saved for applyDragPosition.
	 */
	override fun shouldIntercept(event: MotionEvent): Boolean {
		val view = findViewAt(event.x, event.y)
		dragView = view
		view?.also {
			listeners.forEach {
				it.onElementPressed(view.tag as ElementSizeState)
			}
			view.getHitRect(dragRect)
			dragRect.also { r ->
				dragPosition.x = r.left.toFloat()
				dragPosition.y = r.top.toFloat()
			}
		}
		return view != null
	}

	override fun applyDragPosition() {
		dragView?.apply {
			translationX = dragPosition.x
			translationY = dragPosition.y
		}
	}

	/**
	 * The diff is computed against the old list before it is replaced. The updates come from the
	 * end backwards, each position indexing the list as it stands then: the callback tracks that
	 * list's size to read an inserted item from the new list.
	 */
	override fun setElements(new: List<ElementSizeState>) {
		// calculateDiff runs synchronously on the caller's thread and detects moves by default, so
		// reorders arrive as onMoved.
		val diffResult = DiffUtil.calculateDiff(ElementDiffCallback(items, new, 1))
		val oldSize = items.size
		items.apply {
			clear()
			addAll(new)
		}
		diffResult.dispatchUpdatesTo(ElementListCallback(new, oldSize))
	}

	inner class ElementListCallback(private val list: List<ElementSizeState>, private var size: Int) : ListUpdateCallback {
		override fun onInserted(position: Int, count: Int) {
			size += count
			for (i in position until position + count) {
				// The list from position onward already matches the end of the new list. E.g. old
				// [A,B], new [A,X,B,Y]: Y is inserted at 2 with size 3, reading list[2+4-3] = Y;
				// then X at 1 with size 4, reading list[1] = X.
				val item = list[i + list.size - size]
				val factory = viewFactory
				val parent: ViewGroup = binding.frameContainer
				// Scales the view from 0 to 1 on both axes over 150 ms; handed to
				// ImageReadyListener below.
				val onImageLoaded: (View) -> Unit = { view ->
					ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f).let { sx ->
						ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f).let { sy ->
							AnimatorSet().apply {
								playTogether(sx, sy)
							}
						}
					}.apply {
						setDuration(150)
						start()
					}
				}
				val elementBinding = ImageTextPairBaseBinding.inflate(LayoutInflater.from(parent.context))
				// With sizeFactor 1.5 the base 64 x 76 dp box becomes 96 x 114 dp.
				val params = ViewGroup.LayoutParams(factory.dpToPx(64f).toInt(), factory.dpToPx(76f).toInt())
				val scale = factory.settings.elementSizeFactor
				val sizeFactor = factory.values.readFloat(R.dimen.workspace_element_size_factor) * scale
				params.width = (params.width * sizeFactor).toInt()
				params.height = (params.height * sizeFactor).toInt()
				elementBinding.root.layoutParams = params
				val imageView = elementBinding.imageView
				val imageParams = imageView.layoutParams as ConstraintFrameLayout.LayoutParams
				imageParams.widthScale = sizeFactor
				imageParams.heightScale = sizeFactor
				val textParams = elementBinding.textView.layoutParams as ConstraintFrameLayout.LayoutParams
				textParams.widthScale = sizeFactor
				textParams.heightScale = sizeFactor
				// This blocks the calling thread until the element is loaded. A null result
				// throws.
				val element = runBlocking { factory.loadElement(item) }
						?: throw UnknownError("${item.elementId} is not implemented yet")
				// A 120 x 80 image gives a ratio of 1.5.
				imageParams.aspectRatio = element.imageWidth.toFloat() / element.imageHeight
				// The exact measure lets the image's measured size be read before the view is
				// attached.
				elementBinding.root.measure(
						View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
				)
				// E.g. sizeFactor 1.5, touchAreaSize 1.0, density 2.0 and a 144 x 96 px image:
				// width 48 + 144 = 192 px, height 72 + 96 = 168 px.
				val textScale = factory.settings.touchAreaSize
				// params is the same object already set on the root, so these lines resize the
				// root without setting layoutParams again.
				params.width = (factory.dpToPx(16f * sizeFactor * textScale) + imageView.measuredWidth).toInt()
				params.height = (factory.dpToPx(sizeFactor * 24f * textScale) + imageView.measuredHeight).toInt()
				elementBinding.textView.text = element.name
				if (element.isFinalElement) {
					elementBinding.finalElement.visibility = View.VISIBLE
				}
				if (factory.settings.isHighlightElementTouchArea) {
					elementBinding.root.setBackgroundColor(ContextCompat.getColor(factory.context, R.color.color_debug_touch_area))
				}
				// stays hidden until the image has been loaded
				elementBinding.root.visibility = View.INVISIBLE
				factory.glide.load("file:///android_asset/graphics/" + element.imagePath)
						.listener(ImageReadyListener(elementBinding, onImageLoaded))
						.into(imageView)
				elementBinding.root.apply {
					// The stored position is the centre. With pos.x 300 and a width of 200,
					// translationX is 200.
					translationX = item.pos.x - layoutParams.width / 2
					translationY = item.pos.y - layoutParams.height / 2
					id = View.generateViewId()
					// Drag, drop and double tap read this tag back as an ElementSizeState.
					tag = item
				}
				elementBinding.root.apply {
					tag = item
					// addView appends, so a newly inserted element is drawn above the others and
					// is hit first by findViewAt.
					binding.frameContainer.addView(this)
				}
			}
		}

		override fun onRemoved(position: Int, count: Int) {
			size -= count
			// Runs from the highest index down so that each removal targets a position not shifted
			// by the ones before it. The view leaves the children at once, so later updates index
			// them as the list stands; the transition keeps it drawn until its animation ends.
			for (i in (position + count-1).downTo(position)) {
				binding.frameContainer.getChildAt(i).apply {
					val view = this
					binding.frameContainer.startViewTransition(view)
					binding.frameContainer.removeViewAt(i)
					ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f).let { sx ->
						ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f).let { sy ->
							AnimatorSet().apply {
								playTogether(sx, sy)
							}
						}
					}.apply {
						setDuration(150)
						// Both end and cancel end the transition, so a cancelled animation does
						// not leave the removed view drawn.
						addListener(object : Animator.AnimatorListener {
							override fun onAnimationRepeat(animation: Animator) = Unit

							override fun onAnimationEnd(animation: Animator) {
								binding.frameContainer.endViewTransition(view)
							}

							override fun onAnimationCancel(animation: Animator) {
								binding.frameContainer.endViewTransition(view)
							}

							override fun onAnimationStart(animation: Animator) = Unit
						})
						start()
					}
				}
			}
		}

		override fun onMoved(fromPosition: Int, toPosition: Int) {
			// Child order is also drawing order, so a move changes which element is on top.
			binding.frameContainer.getChildAt(fromPosition).also { view ->
				binding.frameContainer.removeViewAt(fromPosition)
				// Removing first shifts the later children, and toPosition is then counted among
				// the remaining ones.
				binding.frameContainer.addView(view, toPosition)
			}
		}

		/**
		 * Content changes are not applied to views already shown.
		 */
		override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
	}
}
