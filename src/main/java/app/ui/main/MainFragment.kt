/*
 * Wires the game screen to its view models and services. onCreateView builds every view and
 * registers this fragment as their listener, and onViewCreated connects LiveData and coroutines
 * from five view models. onStart and onStop pair the EventBus and ad-manager registrations. A
 * collision runs tryReact, which marks the reaction discovered, saves progress and replaces both
 * elements with its products; refreshProgress then pushes the new state to the views. A rate
 * limiter gates element unlocks and the rating sheet, and the stack is saved on every drag end and
 * on stop.
 */
package app.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.AdUnitIds
import app.api.workspace.WorkspaceView
import app.carousel.CarouselItem
import app.catalog.ElementsCatalogView
import app.catalog.ElementsCatalogViewImpl
import app.config.FeatureFlags
import app.constants.IdTable
import app.databinding.FragmentMainBinding
import app.databinding.RatingBinding
import app.haptics.FeedbackPlayer
import app.main.NavigationViewPresenter
import app.navigation.NavigationDrawerViewImpl
import app.notification.NotificationCenter
import app.notification.NotificationCenterView
import app.platform.NativeValueSource
import app.reactions.ReactionItem
import app.throttle.ElapsedTimer
import app.throttle.ItemCounter
import app.throttle.KeyedCounter
import app.throttle.RateLimiter
import app.throttle.TaskScheduler
import app.toast.ToastShower
import app.ui.elements.ListItem
import app.ui.possibleelements.DiscoveryManager
import app.ui.workspace.ElementSizeState
import app.ui.workspace.ElementViewFactory
import app.usecases.AppServiceHolderA
import app.usecases.MarkGivenReactionAsDiscovered
import app.usecases.UnlockAllReactions
import app.usecases.UnlockAlmostAllReactions
import app.geometry.Point
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import com.example.app.eventbus.OnAddMoreResearchPointsClicked
import com.example.app.eventbus.OnDiscoveredElementsListChanged
import com.example.app.eventbus.OnInstallButtonClicked
import com.example.app.eventbus.OnInventoryChanged
import com.example.app.eventbus.RequestAddElement
import com.example.app.eventbus.RequestResetToolboxElements
import com.example.app.eventbus.RequestShowChangeAccountDialog
import com.example.app.eventbus.RequestShowCrazyWheelDialog
import com.example.app.eventbus.RequestShowElementInfoDialog
import com.example.app.eventbus.RequestShowInformationAboutReceivingTrial
import com.example.app.eventbus.workspace.actions.AddBasicElements
import com.example.app.eventbus.workspace.actions.CollapsePanel
import com.example.app.eventbus.workspace.actions.ExpandBottomPanel
import com.example.app.eventbus.workspace.actions.ExpandTopPanel
import com.example.app.eventbus.workspace.actions.RemoveAllElements
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavigationDrawerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reaction.Element
import reaction.Element as ReactionElement
import ui.AnimatorFactory
import ui.trebuchet.Trebuchet
import ui.trebuchet.TrebuchetLayout
import usecase.progress.PersistCurrentProgressLocally
import usecase.progress.UploadProgressToTheCloud
import workspace.OverlayApi
import workspace.OverlayView
import app.ui.workspace.WorkspaceViewImpl

/**
 * The game screen, added by SplashFragment over the splash. The workspace sits under a three-page
 * panel pager (the notification center above, the elements catalog below) with the overlay on
 * top; the navigation drawer slides in from the start edge. Dropping one element on another makes
 * them react; the workspace actions posted on the EventBus (by the gesture guide and the activity)
 * drive the same views.
 */
class MainFragment : Fragment(),
    WorkspaceView.Listener,
    OverlayApi.OverlayListener,
    ElementsCatalogView.ElementsCatalogListener,
    NotificationCenter.Listener,
    NavigationViewPresenter.View,
    Trebuchet.Listener {

    /**
     * Koin view models bound to this fragment and created lazily on first access.
     */
    val mainViewModel: MainFragmentViewModel by viewModel()
    val catalogViewModel: ElementsCatalogViewModel by viewModel()
    val topPanelViewModel: TopPanelViewModel by viewModel()
    val stackViewModel: ElementStackViewModel by viewModel()
    val discoveryManager: DiscoveryManager by viewModel()

    /** The reactions of the owned elements, asked on every collision. */
    val sharedElementStore = inject<AppServiceHolderA>()
    /**
     * These are kept as Lazy holders and read through .value, which resolves each from Koin on
     * first use.
     */
    val persistCurrentProgressLocally = inject<PersistCurrentProgressLocally>()
    val playGamesAuth = inject<GoogleSignInAccountProvider>()
    val markReactionAsDiscovered = inject<MarkGivenReactionAsDiscovered>()

    /**
     * Resolved from Koin on first read through the by delegate, not when the fragment is
     * constructed.
     */
    val toastManager: ToastShower by inject()
    /** The next time a prompt may show, e.g. the rating dialog under R.id.show_rating_dialog. */
    val guideManager: TaskScheduler by inject()
    val inventory: ItemCounter by inject()
    val usageCounter: KeyedCounter by inject()
    val rateLimiter: RateLimiter by inject()
    val statusEffect: ElapsedTimer by inject()
    val adManager: AdManager by inject()
    val adUnitIds: AdUnitIds by inject()
    val feedbackPlayer: FeedbackPlayer by inject()
    val featureFlags: FeatureFlags by inject()
    val values: NativeValueSource by inject()
    val elementViewFactory: ElementViewFactory by inject()
    val animatorFactory: AnimatorFactory by inject()

    /**
     * All assigned in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainBinding
    lateinit var panels: Trebuchet
    lateinit var workspaceView: WorkspaceView
    lateinit var workspaceOverlay: OverlayApi
    lateinit var elementsCatalogView: ElementsCatalogView
    lateinit var notificationCenter: NotificationCenter
    lateinit var navigationView: NavigationDrawerView

    /** The dragged element's last bounds, to tell a drop on the overlay's tabs. */
    private val dragRect = Rect()

    fun getViewModel(): MainFragmentViewModel = mainViewModel

    /**
     * Builds the views in a fixed order: pager, workspace as header, notification center as top
     * page, catalog as bottom page, overlay, drawer. Listeners are attached only after every view
     * exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        val content = binding.contentContainer

        val trebuchet = TrebuchetLayout(inflater, content)
        content.addView(trebuchet.rootView)
        panels = trebuchet

        // Each page is built the same way: inflated against its page container, added to it,
        // stored as that page and kept in a lateinit field.
        val workspace = WorkspaceViewImpl(inflater, panels.headerView.view, elementViewFactory, animatorFactory)
        panels.headerView.view.addView(workspace.getView())
        panels.headerView.page = workspace
        workspaceView = workspace

        val center = NotificationCenterView(inflater, panels.topPage.view, values, featureFlags)
        panels.topPage.view.addView(center.rootView)
        panels.topPage.page = center
        notificationCenter = center

        val catalog = ElementsCatalogViewImpl(inflater, panels.bottomPage.view, values)
        panels.bottomPage.view.addView(catalog.rootView)
        panels.bottomPage.page = catalog
        elementsCatalogView = catalog

        // Above the panels: the overlay takes the taps on its buttons only.
        val overlay = OverlayView(inflater, content)
        content.addView(overlay.rootView)
        workspaceOverlay = overlay

        val navigation = NavigationDrawerViewImpl(inflater, binding.navigationContainer)
        binding.navigationContainer.addView(navigation.rootView)
        navigationView = navigation
        // The presenter gets this fragment as its View plus the services it needs. It, not the
        // fragment, becomes the drawer's listener, so drawer taps are handled there and come back
        // through the View methods below.
        navigation.addItem(
            NavigationViewPresenter(
                this, requireContext(), inventory, values, statusEffect,
                get<UnlockAllReactions>(), get<UnlockAlmostAllReactions>(),
                persistCurrentProgressLocally.value, get<UploadProgressToTheCloud>(),
                lifecycleScope, get<PlayGamesAuth>(), playGamesAuth.value,
            )
        )

        // The fragment listens to the pager and four views directly; the drawer alone goes through
        // the presenter.
        panels.addItem(this)
        workspaceView.addItem(this)
        workspaceOverlay.addItem(this)
        elementsCatalogView.addItem(this)
        notificationCenter.addItem(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // before the view models first read the premium features, which the trial turns on
        grantTrialWhenDue()
        // All LiveData observers use the view lifecycle, so they stop with the view and are added
        // afresh for each new view without piling up.
        val owner = viewLifecycleOwner
        stackViewModel.stackLive.observe(owner, Observer { workspaceView.setElements(it) })
        catalogViewModel.elementsLive.observe(owner, Observer { elementsCatalogView.setElements(it, false) })
        // These Java observers hold this fragment and look up its views at each emission.
        catalogViewModel.hideUselessLive.observe(owner, HideUselessHighlightObserver(this))
        catalogViewModel.groupingLive.observe(owner, ChangeLayoutHighlightObserver(this))
        topPanelViewModel.discoveredElementsLive.observe(owner, DiscoveredElementsObserver(this))
        discoveryManager.possibleElements.observe(owner, PossibleElementsObserver(this))
        mainViewModel.numberOfDiscoveredElements.observe(owner, WorkspaceOverlayObserver(this))

        // These three collectors run on the view's scope and end with the view; silent sign-in
        // runs on the fragment's scope, which lasts until the fragment is destroyed.
        owner.lifecycleScope.launch { observeCrazyWheelMark() }
        owner.lifecycleScope.launch { observeDiscoveredElements() }
        owner.lifecycleScope.launch { observeGoogleAccount() }
        lifecycleScope.launch(block = SignInSilentlyCoroutine(mainViewModel))

        // Runs the progress refresh and the inventory handler once by hand, with a freshly made
        // event, so counts and hints are current before any change arrives.
        refreshProgress()
        onInventoryChanged(OnInventoryChanged())
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with onStop, so the @Subscribe methods and the ad callback act
        // only while the fragment is started.
        EventBus.getDefault().register(this)
        adManager.addListener(adCallback)
        // Starts loading a rewarded ad unless one is already loaded, so the unlock path can later
        // find it ready.
        if (!adManager.isLoaded(adUnitIds.rewardedId)) adManager.loadAd(adUnitIds.rewardedId)
    }

    override fun onResume() {
        super.onResume()
        // Both checks run on each resume, so a trial or rating prompt that came due while the app
        // was in the background appears on return.
        grantTrialWhenDue()
        showRatingWhenDue()
    }

    override fun onDestroyView() {
        // Stopped before super runs, while the center's views still exist.
        notificationCenter.stopAnimations()
        super.onDestroyView()
    }

    /**
     * The rating sheet, once the asleep timer of the first launch has run out (MainActivity drops
     * it then; one without a duration keeps running), no later prompt is scheduled and the rate
     * limiter grants it.
     */
    private fun showRatingWhenDue() {
        // Example: a timer started at 1000 with duration 5000 returns early at elapsedRealtime
        // 4000 and goes on at 7000; with no start time at all the check passes.
        val start = statusEffect.timestamps[R.id.asleep_show_rating_dialog]
        val asleep = statusEffect.durations[R.id.asleep_show_rating_dialog]
        if (start != null && (asleep == null || SystemClock.elapsedRealtime() < start + asleep)) return
        // A scheduled show_rating_dialog task that has not expired also defers the sheet; with
        // none scheduled this check passes.
        if (R.id.show_rating_dialog in guideManager.tasks && !guideManager.isExpired(R.id.show_rating_dialog)) return
        rateLimiter.tryAcquire(R.id.show_rating_dialog, object : RateLimiter.NoOpListener() {
            override fun onAllowed() {
                // The limiter's state is saved as soon as the grant is given, before the sheet is
                // built or shown.
                rateLimiter.save()
                val dialog = BottomSheetDialog(requireContext())
                val rating: RatingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_rating_like_sudoku, null, false)
                rating.rateButton.setOnClickListener { RatingPromptListener(dialog, this@MainFragment).onRatingRequested() }
                // Cancelling by back or by an outside tap reaches RatingDialogCancelListener; the
                // rate button goes through its own listener, made fresh on each click.
                dialog.setOnCancelListener(RatingDialogCancelListener(this@MainFragment))
                dialog.setContentView(rating.root)
                dialog.show()
            }
        })
    }

    override fun onStop() {
        adManager.removeListener(adCallback)
        EventBus.getDefault().unregister(this)
        // toList hands the saver a snapshot, so later edits of the live stack do not change what
        // is being saved.
        stackViewModel.saver.save(stackViewModel.stack.toList())
        super.onStop()
    }

    /**
     * The trial scheduled on the first launch (SplashFragment) starts once its time has come.
     */
    private fun grantTrialWhenDue() {
        // The task is cancelled and saved before the trial starts, and both stores are saved
        // before the event is posted, so the stored state already shows the trial when subscribers
        // react.
        if (guideManager.isExpired(R.id.grant_trial)) {
            guideManager.cancel(R.id.grant_trial)
            guideManager.save()
            statusEffect.start(R.id.trial)
            statusEffect.save()
            EventBus.getDefault().post(RequestShowInformationAboutReceivingTrial())
        }
    }

    /** The counter, the recent discoveries, the catalog and the hints after the progress changed. */
    private fun refreshProgress() {
        // Four independent updates, none awaited: the count is recomputed, the top panel refresh
        // runs in a coroutine, and the catalog subject gets a tick. trySend never suspends: it
        // queues a hint refresh, or drops it when the channel cannot take it.
        mainViewModel.updateNumberOfDiscoveredElements()
        lifecycleScope.launch(block = TopPanelUpdateCoroutine(topPanelViewModel))
        catalogViewModel.elementsSubject.onNext(Unit)
        discoveryManager.updateRequests.trySend(Unit)
    }

    /**
     * Unlocks a hinted element: for a research point when there is one, else after a rewarded ad
     * (at most six a day).
     */
    fun unlockResearchElement(element: Element) {
        lifecycleScope.launch {
            // A spent research point ends the unlock here. Only when none was available does the
            // ad path run, and its unlock happens later in adCallback.
            if (discoveryManager.unlockWithResearchPoint(element)) {
                refreshProgress()
                return@launch
            }
            // Without a loaded ad nothing happens and no message is shown; onStart begins loading
            // one.
            if (!adManager.isLoaded(adUnitIds.rewardedId)) return@launch
            rateLimiter.tryAcquire(R.id.request_for_ad_unlocking_element, object : RateLimiter.NoOpListener() {
                override fun onAllowed() {
                    rateLimiter.save()
                    // The element rides along as the ad's carrier and the limiter id doubles as
                    // the request code; adCallback checks both to know which element to unlock.
                    adManager.showAd(requireActivity(), R.id.request_for_ad_unlocking_element, adUnitIds.rewardedId, element)
                }
            })
        }
    }

    private val adCallback = object : AdManager.NoOpAdCallback() {
        override fun onRewarded(requestCode: Int, adUnitId: String, reward: RewardItem, carrier: Any?) {
            // Both the request code and an Element carrier must match, so rewards from other
            // requests pass through untouched, such as the extra spin with its own code and a null
            // carrier.
            if (requestCode == R.id.request_for_ad_unlocking_element && carrier is Element) {
                lifecycleScope.launch {
                    // unlock runs first in the coroutine, so the refresh after it sees the
                    // unlocked element.
                    discoveryManager.unlock(carrier)
                    refreshProgress()
                }
            }
        }
    }

    /**
     * Every element added through here, by hand or as a reaction product, counts one use in the
     * elements-usage category and saves the counter each time; addBasicElements pushes directly
     * and counts nothing.
     */
    private fun addElement(elementId: Int, x: Float, y: Float) {
        stackViewModel.pushElement(elementId, x, y)
        usageCounter.increment(elementId, R.id.category_elements_usage)
        usageCounter.save()
    }

    /** The basic elements in a row centred on (x, y). */
    private fun addBasicElements(x: Float, y: Float) {
        // Example: item size 60 and spacing 20 give 80 between positions. With four ids and x =
        // 400 the first goes at 400 - 80 * 3 / 2 = 280, then 360, 440 and 520, centred on 400.
        val spacing = stackViewModel.defaultItemSize + stackViewModel.defaultSpacing
        val left = x - spacing * (IdTable.ID_TABLE.size - 1) / 2
        IdTable.ID_TABLE.forEachIndexed { i, id -> stackViewModel.pushElement(id, left + i * spacing, y) }
    }

    // Workspace

    override fun onElementPressed(item: ElementSizeState) {
        // The useful ids are fetched in a coroutine, and true goes to WorkspaceColorObserver when
        // the pressed element is not among them; onDragEnded sends false.
        lifecycleScope.launch {
            val useful = sharedElementStore.value.appService.getIdsOfUsefulElements()
            WorkspaceColorObserver(this@MainFragment).onChanged(item.elementId !in useful)
        }
    }

    override fun onDragPrepared() {
        // Hidden for the whole drag; onDragEnded shows it again before testing the drop.
        workspaceOverlay.hide()
    }

    override fun onDragMoved(rect: Rect) {
        // Copied into the one reused Rect, so no new object is made per move and the caller's Rect
        // is not kept.
        dragRect.set(rect)
    }

    /**
     * An element dropped on one of the overlay's tabs leaves the workspace; elsewhere it stays
     * where it was dropped.
     */
    override fun onDragEnded(item: ElementSizeState) {
        workspaceOverlay.show()
        WorkspaceColorObserver(this).onChanged(false)
        // The hit tests get copies, so they cannot alter the stored bounds.
        if (workspaceOverlay.hitsLeftTab(Rect(dragRect)) || workspaceOverlay.hitsRightTab(Rect(dragRect))) {
            stackViewModel.stack.remove(item)
            // Setting the same list again makes LiveData deliver it anew, so the workspace view,
            // which observes stackLive, gets the list without the removed element.
            stackViewModel.stackLive.value = stackViewModel.stack
        }
        // Saved on every drop, whether or not the element left the workspace.
        stackViewModel.saver.save(stackViewModel.stack.toList())
    }

    /**
     * The two elements react when a reaction takes them: they give way to its products, the
     * reaction counts as discovered and the progress is saved.
     */
    override fun tryReact(dropped: ElementSizeState, target: ElementSizeState): Boolean = runBlocking {
        // runBlocking blocks the calling thread until the lookups finish, so the Boolean is ready
        // to return; a null reaction gives false and leaves the stack untouched.
        val reaction = collisionReaction(dropped, target) ?: return@runBlocking false
        val appService = sharedElementStore.value.appService
        // Taken before the reaction is marked below, so it reflects the state before this
        // collision.
        val isNew = !appService.isReactionDiscovered(reaction.id)
        markReactionAsDiscovered.value.execute(MarkGivenReactionAsDiscovered.Parameter(reaction.id))
        saveProgressOnCollision()

        // Both reactants are removed from the stack list directly. Every product is then pushed at
        // the target's position through addElement, so several products share that spot and each
        // counts one use.
        stackViewModel.stack.remove(dropped)
        stackViewModel.stack.remove(target)
        reaction.products.forEach { addElement(it.elementId, target.pos.x, target.pos.y) }
        feedbackPlayer.vibrate()

        // Only a first discovery emits the product names, refreshes progress and posts the
        // list-changed event; repeating a known reaction just swaps the elements.
        if (isNew) {
            val products = appService.elementRepository.getItemsByIds(reaction.products.map { it.elementId })
            products.forEach { mainViewModel.discoveredElementsEvents.emit(it.name) }
            refreshProgress()
            EventBus.getDefault().post(OnDiscoveredElementsListChanged())
        }
        true
    }

    /** A copy of the element next to it. */
    override fun onDoubleTapElement(view: View) {
        // The view's tag must hold its ElementSizeState or the cast throws. The copy is offset by
        // defaultSpacing on both axes, e.g. from (100, 100) with spacing 20 to (120, 120).
        val item = view.tag as ElementSizeState
        addElement(item.elementId, item.pos.x + stackViewModel.defaultSpacing, item.pos.y + stackViewModel.defaultSpacing)
    }

    override fun onDoubleTapEmpty(x: Float, y: Float) {
        addBasicElements(x, y)
    }

    // Overlay

    override fun onLeftTap() {
        showDrawer()
    }

    override fun onTopTap() {
        panels.expandTop(true)
    }

    override fun onRightTap() {
        // Only the event is posted here; showing the wheel dialog is up to its subscriber.
        EventBus.getDefault().post(RequestShowCrazyWheelDialog())
    }

    /** The hint button: the possible elements are in the notification center, the top page. */
    override fun onBottomTap() {
        panels.expandTop(true)
    }

    // Panels

    /**
     * Pages 0 (top), 1 (the workspace) and 2 (the catalog): the overlay fades out as either panel
     * opens.
     */
    override fun onPageScrolled(position: Int, scrollOffset: Float) {
        // collapsed is 1 with the workspace page fully shown. For example, position 0 at offset
        // 0.25 gives overlay alpha 0.25, slide offset 0.75, catalog alpha 0 and center alpha 0.75;
        // position 1 at 0.25 gives 0.75, 0.25, 0.25 and 0.
        val collapsed = if (position == 0) scrollOffset else 1f - scrollOffset
        workspaceOverlay.setOverlayAlpha(collapsed)
        workspaceOverlay.setSlideOffset(1f - collapsed)
        elementsCatalogView.setOverlayAlpha(if (position == 1) scrollOffset else 0f)
        notificationCenter.setAlpha(if (position == 0) 1f - scrollOffset else 0f)
    }

    override fun onStateChanged(state: Trebuchet.State) {
        // Center animations run only in the fully expanded top state, and any state other than
        // expanded bottom closes the catalog search.
        if (state == Trebuchet.State.EXPANDED_TOP) {
            notificationCenter.startAnimations()
        } else {
            notificationCenter.stopAnimations()
        }
        if (state != Trebuchet.State.EXPANDED_BOTTOM) {
            elementsCatalogView.hideSearch()
        }
    }

    // Catalog

    override fun onQueryChanged(query: String) {
        catalogViewModel.searchQuerySubject.onNext(query)
    }

    override fun onLayoutModeChanged() {
        // Flips the stored flag; a subject with no value yet counts as false, so the first tap
        // sends true.
        catalogViewModel.groupingSubject.onNext(catalogViewModel.groupingSubject.value != true)
    }

    override fun onSelectionChanged(selectedIndices: List<Int>) {
    }

    override fun onCatalogOpened() {
        panels.expandBottom(true)
    }

    override fun onEditModeChanged() {
        // Same toggle as the layout mode: a missing value counts as false.
        catalogViewModel.hideUselessSubject.onNext(catalogViewModel.hideUselessSubject.value != true)
    }

    /** The element goes onto the workspace where it was picked up, and the catalog closes. */
    override fun onElementSelected(element: ReactionElement, viewRect: Point) {
        addElement(element.id, viewRect.x, viewRect.y)
        panels.collapse(true)
    }

    override fun onElementLongPressed(element: ReactionElement) {
        EventBus.getDefault().post(RequestShowElementInfoDialog(element.id))
    }

    // Notification center

    override fun onElementSelected(item: ReactionItem.ElementItem) {
        unlockResearchElement(item.element)
    }

    override fun onReactionSelected(item: ListItem.ElementItem) {
        EventBus.getDefault().post(RequestShowElementInfoDialog(item.element.id))
    }

    override fun onPromotionSelected(item: CarouselItem) {
        // The install event is posted before the store link opens; if no app handles the link,
        // startActivityIntent shows a toast instead.
        EventBus.getDefault().post(OnInstallButtonClicked(item.applicationId))
        startActivityIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${item.applicationId}")))
    }

    override fun onIndexChanged(index: Int) {
        // Any index change, whatever the value, posts the same event.
        EventBus.getDefault().post(OnAddMoreResearchPointsClicked())
    }

    override fun onCenterDismissed() {
        panels.collapse(true)
    }

    // Navigation drawer

    override fun dismissDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun showDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun showMessage(message: String) {
        toastManager.show(message, Toast.LENGTH_SHORT)
    }

    override fun showProgressMessage(message: String) {
        toastManager.show(message, Toast.LENGTH_LONG)
    }

    override fun hideProgress() {
    }

    override fun startActivityIntent(intent: Intent) {
        // Only ActivityNotFoundException is caught, and it turns into the generic error toast.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toastManager.show(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
        }
    }

    override fun recreateActivity() {
        requireActivity().recreate()
    }

    override fun refreshAccountState() {
        // Starts a new silent sign-in each time, on the fragment's scope like the one in
        // onViewCreated.
        lifecycleScope.launch(block = SignInSilentlyCoroutine(mainViewModel))
    }

    // EventBus: the workspace actions and the inventory

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddBasicElements(event: AddBasicElements) {
        addBasicElements(event.x, event.y)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAllElements(event: RemoveAllElements) {
        stackViewModel.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollapsePanel(event: CollapsePanel) {
        // smoother is passed on to the pager unchanged; the expand handlers below do the same.
        panels.collapse(event.smoother)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpandTopPanel(event: ExpandTopPanel) {
        panels.expandTop(event.smoother)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpandBottomPanel(event: ExpandBottomPanel) {
        panels.expandBottom(event.smoother)
    }

    /** The element goes to the middle of the workspace. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestAddElement(event: RequestAddElement) {
        val view = workspaceView.getView()
        // Uses the workspace view's current size; before layout, width and height are 0, so the
        // element would land at (0, 0).
        addElement(event.elementId, view.width / 2f, view.height / 2f)
    }

    /** The toolbox (the catalog's most used elements) goes back to the basic elements. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestResetToolboxElements(event: RequestResetToolboxElements) {
        // Removing the whole category resets every element's usage at once; the catalog subject is
        // then ticked so the toolbox is built again from the emptied counts.
        usageCounter.counts.remove(R.id.category_elements_usage)
        usageCounter.save()
        catalogViewModel.elementsSubject.onNext(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInventoryChanged(event: OnInventoryChanged) {
        // Three steps: the view model's handler in a coroutine, the current research point count
        // straight to CountObserver, and a hint refresh request that does not suspend.
        lifecycleScope.launch(block = InventoryChangeHandler(mainViewModel))
        CountObserver(this).onChanged(inventory.getCount(R.id.item_research_point))
        discoveryManager.updateRequests.trySend(Unit)
    }

    /** The drawer's "Saved games": the sign-in warning without an account, else the saved-games screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestShowChangeAccountDialog(event: RequestShowChangeAccountDialog) {
        // Reads the account flow's current value once; a sign-in still in progress is not waited
        // for.
        val account = playGamesAuth.value.accountFlow.value
        if (account == null) {
            showMessage(values.readString(R.string.warning_not_logged))
        } else {
            lifecycleScope.launch(block = TryShowSavedGamesCoroutine(mainViewModel, requireActivity(), account))
        }
    }
}
