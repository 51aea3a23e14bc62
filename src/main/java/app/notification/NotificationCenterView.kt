/*
 * Builds the notification center page from one inflated layout and four child views: a counter
 * header, a recently discovered list, a possible-elements list or grid chosen by a config value,
 * and a promotion carousel. It registers itself with each child and relays their callbacks to its
 * own listeners under the NotificationCenter names. Data setters go the other way, each to one
 * child. Touch handling centers on the possible-elements container: shouldIntercept hit-tests it,
 * while dispatchTouchEvent and canScroll reach the RecyclerView found inside it by id.
 */
package app.notification

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CardCarousel
import app.carousel.CarouselContract
import app.carousel.CarouselItem
import com.soldalio.greatalchemy2.R
import app.databinding.ElementsListBinding
import app.config.FeatureFlags
import app.counter.CounterView
import app.counter.CounterViewHolder
import app.ui.elements.ElementsView
import app.ui.elements.ListItem
import app.ui.base.ObservableBase
import app.platform.NativeValueSource
import possiblegrid.PossibleElementsGridView
import possiblelist.PossibleElementsView
import app.reactions.ReactionItem
import app.reactions.ReactionListView
import recent.RecentlyDiscoveredElementsView
import app.ui.scroll.SwipeablePage

class NotificationCenterView(
    inflater: LayoutInflater,
    container: ViewGroup,
    values: NativeValueSource,
    configuration: FeatureFlags
) : ObservableBase<NotificationCenter.Listener>(),
    NotificationCenter,
    SwipeablePage,
    ElementsView.ElementCallback,
    ReactionListView.ReactionListener,
    CounterView.CounterListener,
    CarouselContract.ItemListener {
    private val binding: ElementsListBinding;
    /**
     * Reused by every collectHitViews step and overwritten for each visited view, so no rectangle
     * is allocated per view.
     */
    private val hitRect = Rect();
    private val headerView : CounterViewHolder;
    private val recentElementsView : ElementsView;
    private val possibleElementsView : ReactionListView;
    private val promotionBanner : CarouselContract;

    init {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_notification_center, container, false
        );
        // Assigns the inflated layout to the inherited root, the view this page exposes.
        root = binding.root;
        headerView = CounterViewHolder(inflater, binding.researchPointsCounterContainer);
        headerView.loadImage(R.drawable.ic_physics_black_24dp);
        binding.researchPointsCounterContainer.addView(headerView.rootView);
        recentElementsView = RecentlyDiscoveredElementsView(
            inflater, binding.recentlyDiscoveredElementsContainer, values
        );
        binding.recentlyDiscoveredElementsContainer.addView(recentElementsView.rootView);
        // Remote config gives 2 for the list and 1 for the grid, the value for anything else. Both
        // variants are added to the same container.
        possibleElementsView = when (configuration.possibleElementsLayout) {
            // Only the exact value 2 selects the list; for example 0 or 3 yields the grid, the
            // same as 1.
            2 -> PossibleElementsView(
                inflater, binding.possibleElementsListContainer
            );
            else -> PossibleElementsGridView(
                inflater, binding.possibleElementsListContainer
            );
        };
        binding.possibleElementsListContainer.addView(possibleElementsView.rootView);
        promotionBanner = CardCarousel(inflater, binding.appPromotionBannerContainer, values);
        // The carousel entries are fixed here, each pairing an identifier string with an image
        // asset path.
        promotionBanner.adapter.setItems(  listOf(
                CarouselItem(
                    "com.soldalio.colorbynumber",
                    "featuregraphics/color_by_number_screens.png"
                ),
                CarouselItem(
                    "com.soldalio.sudoku",
                    "featuregraphics/sudoku_screens.png"
                ),
                CarouselItem(
                    "com.soldalio.maze",
                    "featuregraphics/maze_screens.png"
                )
            )
        )
        // Passes this view, which implements the carousel's listener interface, so carousel
        // changes can reach onItemChanged.
        promotionBanner.addItem(this);
        binding.appPromotionBannerContainer.addView(promotionBanner.rootView);
        binding.closeButton.setOnClickListener(CloseButtonClickListener(this));
        // The same hand-off for the other children; their events arrive through onItemClick,
        // onReactionSelected and onCountSelected below.
        recentElementsView.addItem(this)
        possibleElementsView.addItem(this);
        headerView.addItem(this);
    }

    override fun setSelectedIndex(index: Int) {
        // The selected index is shown as the header count; onCountSelected sends a chosen count
        // back as onIndexChanged.
        headerView.setCount(index);
    }

    /**
     * Events from the possible-elements view are relayed as onElementSelected, not
     * onReactionSelected.
     */
    override fun onReactionSelected(item: ReactionItem.ElementItem) {
        for (listener in listeners) {
            listener.onElementSelected(item);
        }
    }

    override fun onItemChanged(item: CarouselItem) {
        for (listener in listeners) {
            listener.onPromotionSelected(item);
        }
    }

    override fun onCountSelected(count: Int) {
        for (listener in listeners) {
            listener.onIndexChanged(count);
        }
    }

    override fun setElements(elements: List<ReactionItem>) {
        // Fills the possible-elements view; setReactions below fills the recently discovered list
        // instead.
        possibleElementsView.showReactions(elements);
    }

    // Adds every view of the hierarchy whose visible bounds contain the given screen point.
    fun collectHitViews(view: View, x: Float, y: Float, hits: MutableSet<View>) {
        view.getGlobalVisibleRect(hitRect);
        // Coordinates are truncated before the test, so a point at x 10.9 is checked as 10.
        if (hitRect.contains(x.toInt(), y.toInt())) {
            hits.add(view);
        }
        // Descends depth first; a parent is added or skipped on its own bounds, regardless of its
        // children.
        if (view is ViewGroup) {
            val group = view;
            for (i in 0 until group.childCount) {
                collectHitViews(
                    group.getChildAt(i) ?: throw IndexOutOfBoundsException(),
                    x,
                    y,
                    hits
                );
            }
        }
    }

    override fun setAlpha(alpha: Float) {
        binding.root.alpha = alpha;
    }

    override fun dispatchTouchEvent(event: MotionEvent) {
        // Looked up on every event; when the container holds no view with this id, the event is
        // dropped.
        val recyclerView = binding.possibleElementsListContainer.findViewById<RecyclerView>(
            R.id.recycler_view
        );
        recyclerView?.dispatchTouchEvent(event);
    }

    override fun stopAnimations() {
        // Only the carousel animates, so starting and stopping affect nothing else.
        promotionBanner.stop();
    }

    override fun startAnimations() {
        promotionBanner.start();
    }

    override fun onItemClick(item: ListItem.ElementItem) {
        for (listener in listeners) {
            // Clicks in the recently discovered list are relayed as onReactionSelected.
            listener.onReactionSelected(item);
        }
    }

    override fun shouldIntercept(event: MotionEvent): Boolean {
        val hitViews = mutableSetOf<View>();
        collectHitViews(binding.possibleElementsListContainer, event.x, event.y, hitViews);
        // Only the container's own presence in the set decides; the child views collected along
        // the way are not consulted.
        return hitViews.contains(binding.possibleElementsListContainer);
    }

    override fun canScroll(direction: Int): Boolean {
        val recyclerView = binding.possibleElementsListContainer.findViewById<RecyclerView>(
            R.id.recycler_view
        );
        // Returns false when no RecyclerView is found; otherwise a negative direction asks about
        // scrolling up and a positive one about scrolling down.
        return recyclerView?.canScrollVertically(direction) == true;
    }

    override fun setReactions(elements: List<ListItem>) {
        recentElementsView.showElements(elements);
    }
}
