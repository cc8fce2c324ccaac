/*
 * Connects a fragment to its BaseViewModel and turns that view model's LiveData streams into UI
 * work. Observers added in onViewCreated show error snackbars, cancel notifications, report
 * loading changes, collapse search and pass on deeplinks. The observer added on each resume sends
 * side-effect UI states to handleSideEffects and every other state to the subclass, when the
 * subclass implements UiStateListener. Host activities provide optional callbacks by implementing
 * listener interfaces that onAttach detects. The class also owns the options-menu provider, the
 * toolbar search view, up to three extended fabs and a back-stack hook that picks up results left
 * by child fragments.
 */
package com.drasatra.tpandroid.utilities

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.exceptions.TPApiExceptionUtils
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.introdialog.IntroDialogFragment
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.BadgeNotificationListener
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.OnDeeplinkSelectedListener
import com.drasatra.tpandroid.utilities.navigation.SnackbarAnchorProvider
import com.drasatra.tpandroid.utilities.navigation.getBackStackEntryOrNull
import com.drasatra.tpandroid.utilities.uistate.BaseResultListenerConfig
import com.drasatra.tpandroid.utilities.uistate.CloseDialogUiState
import com.drasatra.tpandroid.utilities.uistate.HideFabsUiState
import com.drasatra.tpandroid.utilities.uistate.HideKeyboardUiState
import com.drasatra.tpandroid.utilities.uistate.LabelInToolbarUiState
import com.drasatra.tpandroid.utilities.uistate.LaunchExternalIntentUiState
import com.drasatra.tpandroid.utilities.uistate.NavigateUpUiState
import com.drasatra.tpandroid.utilities.uistate.NavigationUiState
import com.drasatra.tpandroid.utilities.uistate.ResetSearchViewUiState
import com.drasatra.tpandroid.utilities.uistate.ShowApiErrorUiState
import com.drasatra.tpandroid.utilities.uistate.ShowErrorResourceUiState
import com.drasatra.tpandroid.utilities.uistate.ShowSnackbar
import com.drasatra.tpandroid.utilities.uistate.SideEffectUiState
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ExtendedFabClickListener
import com.drasatra.tpandroid.utilities.view.FabType
import com.drasatra.tpandroid.utilities.view.LoadingUiChangedListener
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.utilities.view.attachExtendedFabs
import com.drasatra.tpandroid.utilities.view.hideKeyboard

/**
 * Subclasses must assign baseViewModel before onViewCreated for the error, loading, notification,
 * search and deeplink observers to attach, and before onResume or setupObservers throws. Through
 * SnackbarAnchorProvider it offers its own visible fab as an anchor.
 */
open class BaseFragment : Fragment(), SnackbarAnchorProvider {
    /**
     * Kept so disposeOfDestinationChangedListener can unregister it after the first matching
     * destination or in onDestroyView; null whenever no listener is pending.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null
    /**
     * Icon put on fabOne when it extends; null leaves the current icon in place.
     */
    private var fabOneIconExtended:Int? = null
    /**
     * Icon put back on fabOne whenever the fabs collapse; null leaves the current icon in place.
     */
    private var fabOneIconDefault:Int? = null
    /**
     * Set in onAttach only when the host implements the interface; initiateDeeplink does nothing
     * while it is null.
     */
    protected var deeplinkSelectedListener: OnDeeplinkSelectedListener? = null
    private var loadingUiChangedListener: LoadingUiChangedListener? = null
    protected var snackbarAnchorProvider: SnackbarAnchorProvider? = null
    /**
     * The unchecked cast in onAttach makes the subclass's type parameter receive every
     * non-side-effect BaseUiState that handleUiState passes on.
     */
    private var uiStateListener: UiStateListener<BaseUiState>? = null
    /**
     * Set to the fragment itself when the subclass implements ExtendedFabClickListener; it
     * receives which fab was tapped.
     */
    private var extendedFabClickListener: ExtendedFabClickListener? = null
    private var badgeNotificationListener: BadgeNotificationListener? = null
    protected var baseViewModel: BaseViewModel? = null

    /** For callers written as setBaseViewModel(viewModel); the property keeps its own JVM setter. */
    @JvmName("assignBaseViewModel")
    fun setBaseViewModel(viewModel: BaseViewModel?) {
        baseViewModel = viewModel
    }
    /**
     * Stored by setupExtendedFabs for showFabs, hideFabs and getSnackbarAnchor; all three stay
     * null until then.
     */
    private var fabOne: ExtendedFloatingActionButton? = null
    private var fabTwo: ExtendedFloatingActionButton? = null
    private var fabThree: ExtendedFloatingActionButton? = null

    /**
     * The provider currently registered with the activity; removeMenu unregisters it but keeps the
     * reference.
     */
    private var menuProvider: MenuProvider? = null
    private var searchView: SearchView? = null

    /**
     * Subclasses assign this; it is dismissed in onPause and the reference is dropped in
     * onDestroyView.
     */
    protected var dialog: AlertDialog? = null

    /**
     * The MenuProvider posts item ids here instead of acting directly. Only between onResume and
     * onStop is an observer attached, so selections reach the overridable onMenuItemSelected(Int)
     * only inside that window.
     */
    private val onMenuItemSelected = SingleLiveEvent<Int>()

    override fun onResume() {
        super.onResume()
        Breadcrumb.logFragment(this::class)
        // Observers are attached on every resume, the UI-state observer once per view. The
        // menu-selection observer is removed again in onStop.
        setupObservers()
    }

    /**
     * Listeners are found by type checks: host-facing ones on the attaching context, fab and
     * UI-state ones on this fragment. Each stays null when its interface is not implemented.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDeeplinkSelectedListener) {
            deeplinkSelectedListener = context
        }
        if (context is LoadingUiChangedListener) {
            loadingUiChangedListener = context
        }
        if (context is SnackbarAnchorProvider) {
            snackbarAnchorProvider = context
        }
        if (this is UiStateListener<*>) {
            uiStateListener = this as UiStateListener<BaseUiState>
        }
        if (this is ExtendedFabClickListener) {
            extendedFabClickListener = this
        }
        if (context is BadgeNotificationListener) {
            badgeNotificationListener = context
        }
    }

    /**
     * Assigned in onCreateMenu; null until the activity first builds the menu, so updateMenuIcon,
     * setupSearch and closeSearchView do nothing before then.
     */
    var fragmentMenu: Menu? = null
        private set

    /**
     * Hook run each time the observed back stack entry resumes. Subclasses override it to read
     * what a child fragment left for this one.
     */
    open fun onNavBackStateEntryCheck(entry: NavBackStackEntry) {}

    private fun setupObservers() {
        // Failing loudly here makes a subclass that forgot to set the view model crash on its
        // first resume rather than miss UI states without notice.
        val viewModel = baseViewModel
            ?: throw IllegalStateException("Unable to observe onUiStateUpdated. Did you set baseViewModel = viewModel?")
        // The observer of an earlier resume of this view is replaced, not added to.
        viewModel.onUiStateUpdated.removeObservers(viewLifecycleOwner)
        viewModel.onUiStateUpdated.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }
        // Added again on every resume. Its removal in onStop keeps a single menu observer per
        // visible period.
        onMenuItemSelected.observe(viewLifecycleOwner) { menuItemId ->
            onMenuItemSelected(menuItemId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the view-model observers so the back-stack hook exists even when
        // baseViewModel is still null.
        prepareToObserveResultResultFromChildFragment()
        // Each stream carries event wrappers; a null value means nothing to act on, so the
        // observer returns without showing anything.
        baseViewModel?.errorUiStateUpdates?.observe(viewLifecycleOwner) { event ->
            val errorUpdate = event.value ?: return@observe  // Notice the early return
            showErrorSnackbar(errorUpdate.errorText, errorUpdate.duration)
        }
        baseViewModel?.dismissNotificationEvents?.observe(viewLifecycleOwner) { event ->
            val notification = event.value ?: return@observe
            dismissNotification(notification.notificationId)
        }
        baseViewModel?.loadingState?.observe(viewLifecycleOwner) { loadingState ->
            updateLoadingBarVisibility(loadingState.visibility)
        }
        // Any non-null payload collapses the search item; only its presence matters, not its
        // contents.
        baseViewModel?.closeSearchState?.observe(viewLifecycleOwner ) { event ->
            val state = event.value
            when (state) {
                null -> return@observe
                else -> closeSearchView()
            }
        }
        // A null payload is ignored; otherwise the deeplink goes to the host listener through
        // initiateDeeplink.
        baseViewModel?.deepLinkState?.observe(viewLifecycleOwner, { event ->
            val state = event.value
            if (state != null) initiateDeeplink(state.navDeeplink)
        })
    }

    @CallSuper
    open fun updateLoadingBarVisibility(visibility: Int) {
        loadingUiChangedListener?.onLoadingIndicatorVisibilityChanged(visibility)
    }

    /**
     * Often times, we need to get information from the child fragment and act on that back in this fragment.
     * We facilitate the hand off of this information using the [BaseViewModel]. Since this pattern is common,
     * the responsibility of checking whether or not preparations for observing the child fragment should be done
     * is handed off here, to the base fragment class.
     *
     * Preparations, in this case, are adding a [NavController.OnDestinationChangedListener] (see
     * [prepareToObserveResultResultFromChildFragment])
     *
     * If this fragment doesn't need to set up such listener, the function [getResultListenerConfig] can return null,
     * to default to not set the destination changed listener at all.
     */
    open fun getResultListenerConfig(): BaseResultListenerConfig? = null

    /**
     * In the event the user decides to make a new selection on a child fragment, this function checks
     * for the intended result from said child fragment.
     */
    private fun prepareToObserveResultResultFromChildFragment() {
        // No config means no child-result handling at all.
        val resultListenerConfig = getResultListenerConfig() ?: return
        val thisFragmentId = resultListenerConfig.thisFragmentId
        val childFragmentIds = resultListenerConfig.childFragmentIds
        val navController = findNavController()
        // When this fragment's entry is already on the back stack it is observed at once.
        // Otherwise a destination listener waits until the entry can be identified.
        val entry = navController.getBackStackEntryOrNull(thisFragmentId)
        if (entry == null) {
            destinationChangedListener = object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    Logger.i { "Navigating to: $destination with ${arguments?.let { ViewUtils.toExtrasCountDescription(it) }}" }
                    var backStackEntry: NavBackStackEntry? = controller.currentBackStackEntry
                    val previous: NavBackStackEntry? = controller.previousBackStackEntry

                    // The owning entry is the current one when this fragment's own destination
                    // appears, or the previous one when a listed child destination appears.
                    // Example: navigating to child id X while the previous entry is P selects P. A
                    // destination that is neither leaves the listener waiting.
                    backStackEntry = if (backStackEntry != null && destination.id == thisFragmentId) {
                        backStackEntry
                    } else if (childFragmentIds.contains(destination.id) && previous != null) {
                        previous
                    } else {
                        null
                    }
                    if (backStackEntry != null) {
                        observeFilterSelection(backStackEntry)
                        // Removed inside the callback so that only the first identified entry gets
                        // an observer.
                        disposeOfDestinationChangedListener()
                    }
                }
            }.also {
                navController.addOnDestinationChangedListener(it)
            }
        } else {
            observeFilterSelection(entry)
        }
    }

    private fun observeFilterSelection(navBackStackEntry: NavBackStackEntry) {
        // Runs the subclass check each time the entry resumes, for example when a child pops and
        // this fragment's entry is back on top.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onNavBackStateEntryCheck(navBackStackEntry)
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)
        // The entry can outlive this view, so its observer is detached when the view is destroyed
        // to stop calls into a dead view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    /**
     * Any earlier provider is removed first, so repeated calls do not stack menus. With no
     * menuResId the menu stays empty, but setupSearch still runs.
     */
    fun addOptionsMenu(
        @MenuRes menuResId: Int? = null,
        overrideShowIcons: Boolean = false
    ) {
        removeMenu()
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                fragmentMenu = menu
                menu.clear() //Prevent duplication
                menuResId?.let {
                    menuInflater.inflate(it, menu)
                }
                // Must follow inflation so that findItem can see the search item just added.
                setupSearch()
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                // Uses reflection, and only when the menu class is named MenuBuilder, to show
                // icons of overflow items. A missing method is only logged; any other reflection
                // failure is rethrown as a RuntimeException.
                if (overrideShowIcons && menu::class.java.simpleName == "MenuBuilder") {
                    try {
                        val m = menu::class.java.getDeclaredMethod(
                            "setOptionalIconsVisible", java.lang.Boolean.TYPE
                        )
                        m.isAccessible = true
                        m.invoke(menu, true)
                    } catch (e: NoSuchMethodException) {
                        Logger.i(throwable = e) { "Failed to call setOptionalIconsVisible, no such method" }
                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Every item counts as handled by returning true, including ids the subclass
                // ignores.
                onMenuItemSelected.value = menuItem.itemId
                return true
            }
        }.apply {
            // Registered without a lifecycle owner, so it stays until removeMenu runs, from onStop
            // or the next addOptionsMenu.
            requireActivity().addMenuProvider(this)
        }
    }

    /**
     * Nothing happens when the menu has not been built yet or holds no item with that id.
     */
    fun updateMenuIcon(menuItemId: Int, @DrawableRes res: Int) {
        fragmentMenu?.findItem(menuItemId)?.setIcon(res)
    }

    fun showBadgeNotifications(count: Int, menuItemId: Int) {
        this.badgeNotificationListener?.showBadgeNotifications(count, menuItemId)
    }

    fun clearBadgeNotification(){
        this.badgeNotificationListener?.clearBadgeNotifications()
    }

    /**
     * The menu is removed on stop, so after a restart it stays absent until addOptionsMenu runs
     * again.
     */
    override fun onStop() {
        super.onStop()
        removeMenu()
        onMenuItemSelected.removeObservers(viewLifecycleOwner)
        this.badgeNotificationListener?.clearBadgeNotifications()
    }

    fun removeMenu() {
        menuProvider?.let {
            requireActivity().removeMenuProvider(it)
        }
    }

    /**
     * The default handles only the toolbar up button, through the view model. Overrides that do
     * not call super lose that handling.
     */
    open fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            android.R.id.home -> {
                if (baseViewModel != null) {
                    baseViewModel?.navigateUp()
                } else {
                    Logger.w { "baseViewModel is null, unable to navigateUp()" }
                }
            }
        }
    }

    /**
     * Side effects are handled here; any other [uiState] is passed on to the fragment
     * through its [UiStateListener].
     * @param uiState is the incoming [BaseUiState]
     */
    private fun handleUiState(uiState: BaseUiState) {
        when (uiState) {
            is SideEffectUiState -> handleSideEffects(uiState)
            else -> uiStateListener?.uiStateUpdated(uiState)
        }
    }

    /**
     * Please note "side effect" does not have a connotation of "doing something bad", but rather
     * "doing something in addition to the state updates happening in the fragment layout".
     *
     * In other words, navigation is a side effect because while updating the fragment layout, we also
     * need to take additional steps of calling [navigate], to navigate to another place.
     */
    private fun handleSideEffects(uiState: SideEffectUiState) = when (uiState) {
        is CloseDialogUiState -> Unit
        is HideFabsUiState -> hideFabs()
        is HideKeyboardUiState -> hideKeyboard()
        is LaunchExternalIntentUiState -> launchExternalIntent(uiState.intent)
        is NavigationUiState -> attemptNavigation(uiState.navDirections)
        is NavigateUpUiState -> navigateUp()
        is ResetSearchViewUiState -> resetSearch()
        is ShowApiErrorUiState -> showApiError(uiState.code, uiState.message, uiState.duration)
        is ShowErrorResourceUiState -> uiState.errorTextResId?.let { errorTextRes ->
            showErrorSnackbar(getString(errorTextRes), uiState.duration)
        }
        is ShowSnackbar -> showSnackbar(uiState.getText(requireContext()), uiState.duration)
        is LabelInToolbarUiState -> setLabelInToolbar(uiState.title, uiState.subTitle)
    }

    /**
     * A null direction is logged and skipped. A direction the current destination cannot take is
     * also dropped, silently, inside navigate.
     */
    private fun attemptNavigation(navDirections: NavDirections?) {
        navDirections?.let {
            navigate(it)
        } ?: Logger.w { "Ignoring navDirections as the object is null" }
    }

    private fun resetSearch() {
        Logger.d { "resetSearch()" }
    }

    /**
     * Does anything only when the search item has an action view, which is cast to the appcompat
     * SearchView. The unbounded maxWidth lets the expanded view fill the toolbar. Opening the view
     * restores lastSearchQuery without submitting it, since the second argument is false.
     */
    private fun setupSearch() {
        val searchItem = fragmentMenu?.findItem(getSearchMenuItemId())
        val searchViewActionView = searchItem?.actionView
        if (searchViewActionView != null) {
            val searchView = searchViewActionView as SearchView
            this.searchView = searchView
            searchView.maxWidth = Integer.MAX_VALUE
            searchView.queryHint = getString(R.string.search)
            searchView.setOnQueryTextListener(baseViewModel?.textListener)
            searchView.setOnSearchClickListener {
                searchView.setQuery(baseViewModel?.lastSearchQuery, false)
            }

            setupTextColor(searchView)
            setupSearchIconVisibility()
            val searchCloseBtn =
                searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            // Setting this listener replaces the SearchView's own click handling on the close
            // button, so clearing goes through the view model's resetSearchUi.
            searchCloseBtn.setOnClickListener {
                this.baseViewModel?.resetSearchUi()
            }
        }
    }

    private fun setupTextColor(searchView: SearchView) {
        // Resolves the theme's primary text color once. It is then applied to the hint, the query
        // text and, through SRC_IN tinting, to both icons.
        @ColorInt val textColorResInt = requireContext().getColorResCompat(
            android.R.attr.textColorPrimary
        )
        val searchSrcText =
            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchSrcText.setHintTextColor(textColorResInt)
        searchSrcText.setTextColor(textColorResInt)
        val searchButton =
            searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        searchButton.setColorFilter(textColorResInt, PorterDuff.Mode.SRC_IN)
        val searchCloseBtn =
            searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        searchCloseBtn.setColorFilter(textColorResInt, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Hides the other menu items while the search item is expanded and shows them
     * again once it collapses.
     */
    private fun setupSearchIconVisibility() {
        val searchItem = fragmentMenu?.findItem(getSearchMenuItemId())
        searchItem?.setOnActionExpandListener(object :
            MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(searchItem: MenuItem): Boolean {
                // Hides every other item while search is open so the expanded view has the toolbar
                // to itself.
                setItemsVisibility(fragmentMenu, searchItem, false)
                return true
            }

            //invoked when the search is cancelled
            override fun onMenuItemActionCollapse(searchItem: MenuItem): Boolean {
                setItemsVisibility(fragmentMenu, searchItem, true)
                // Asks the activity to rebuild the options menu, which runs onCreateMenu again:
                // clear, inflate and setupSearch.
                activity?.invalidateOptionsMenu()
                return true
            }
        })
    }

    /**
     * Changes every item except the search item itself; a null menu is skipped.
     */
    private fun setItemsVisibility(menu: Menu?, searchItem: MenuItem, visible: Boolean) {
        menu?.let { safeMenu ->
            (0 until safeMenu.size()).map { safeMenu.getItem(it) }.filterNot { it == searchItem }
                .forEach { it.isVisible = visible }
        }
    }

    /**
     * Checks the fabs from third to first and returns the first visible one; a missing fab counts
     * as not visible. Example: after hideFabs, fabTwo and fabThree are GONE, so fabOne is
     * returned.
     */
    override fun getSnackbarAnchor(): View? {
        return when {
            fabThree?.isVisible ?: false -> fabThree
            fabTwo?.isVisible ?: false -> fabTwo
            fabOne?.isVisible ?: false -> fabOne
            else -> null
        }
    }

    /**
     * fabOne starts shrunk and acts as a toggle. Tapping it while shrunk opens the menu through
     * showFabs and swaps in the extended icon. Tapping it while extended reports Primary and
     * collapses. fabTwo and fabThree collapse first and then report their own type.
     */
    fun setupExtendedFabs(fabOne: ExtendedFloatingActionButton,
                          fabTwo: ExtendedFloatingActionButton,
                          fabThree:ExtendedFloatingActionButton? = null,
                          recyclerView:RecyclerView? = null,
                          @DrawableRes fabOneIconExtended:Int? = null,
                          @DrawableRes fabOneIconDefault:Int? = null
    ){
        this.fabOne = fabOne
        this.fabTwo = fabTwo
        this.fabThree = fabThree
        this.fabOneIconDefault = fabOneIconDefault
        this.fabOneIconExtended = fabOneIconExtended

        fabOne.shrink()

        fabOne.setOnClickListener {
            if(fabOne.isExtended){
                extendedFabClickListener?.onFabClicked(FabType.Primary)
                hideFabs()
                fabOneIconDefault?.let { fabOne.setIconResource(it) }
            }else{
                showFabs()
                fabOneIconExtended?.let { fabOne.setIconResource(it) }
            }
        }

        fabTwo.setOnClickListener {
            hideFabs()
            extendedFabClickListener?.onFabClicked(FabType.Secondary)
            fabOneIconDefault?.let { fabOne.setIconResource(it) }

        }

        fabThree?.setOnClickListener {
            hideFabs()
            extendedFabClickListener?.onFabClicked(FabType.Tertiary)
            fabOneIconDefault?.let { fabOne.setIconResource(it) }
        }

        // The recycler view gets the same fabs and default icon when it is given.
        recyclerView?.let {
            it.attachExtendedFabs(
                fabOne, fabTwo, fabThree,
                fabOneIconDefault
            )
        }
    }

    /**
     * Extends fabOne and shows and extends the secondary fabs; a null fabThree is skipped.
     */
    private fun showFabs(){
        fabOne?.extend()
        fabTwo?.visibility = View.VISIBLE
        fabThree?.visibility = View.VISIBLE
        fabTwo?.extend()
        fabThree?.extend()
    }

     /**
      * Leaves only the shrunk fabOne, with its default icon, so it becomes the sole snackbar
      * anchor.
      */
     fun hideFabs(){
        fabTwo?.visibility = View.GONE
        fabThree?.visibility = View.GONE
        fabOneIconDefault?.let { fabOne?.setIconResource(it) }
        fabOne?.shrink()
    }

    /**
     * Collapsing the action view also runs the collapse listener from setupSearchIconVisibility,
     * which restores the other items and rebuilds the menu.
     */
    fun closeSearchView(){
        fragmentMenu?.findItem(getSearchMenuItemId())?.collapseActionView()
    }

    /**
     * Subclasses return their search item's id so setupSearch, setupSearchIconVisibility and
     * closeSearchView can find it.
     */
    open fun getSearchMenuItemId(): Int = 0

    /**
     * Shown on the child fragment manager, so the dialog belongs to this fragment.
     */
    fun showIntroDialogFragment(featureIntroType: FeatureIntroType){
        IntroDialogFragment.newInstance(
           featureIntroType
        ).show(childFragmentManager,"IntroDialogFragment")
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    /**
     * Removes a destination listener still waiting when the view goes away, so it cannot fire for
     * a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposeOfDestinationChangedListener()
        dialog = null
    }

    /**
     * The nav controller is looked up only when a listener is pending; the field is cleared either
     * way.
     */
    private fun disposeOfDestinationChangedListener() {
        val listener = destinationChangedListener
        if (listener != null) {
            findNavController().removeOnDestinationChangedListener(listener)
        }
        destinationChangedListener = null
    }

    private fun launchExternalIntent(intent: Intent){
        startActivity(intent)
    }

    /**
     * Pops one entry off this fragment's NavController back stack.
     */
    private fun navigateUp() {
        findNavController().popBackStack()
    }

    /**
     * Picks the anchor view for [snackbar]: a visible fab of this fragment, otherwise the one
     * given by [snackbarAnchorProvider]. Call this method with the parameter [snackbar] before
     * calling [Snackbar.show].
     *
     * Used internally in [showSnackbar] and [showErrorSnackbar].
     */
    fun attachSnackbar(snackbar: Snackbar) {
        // This fragment's own visible fab wins; otherwise the host's anchor is used. With neither,
        // the snackbar keeps its default position.
        val anchor = getSnackbarAnchor() ?: snackbarAnchorProvider?.getSnackbarAnchor()
        anchor?.let { safeAnchor ->
            snackbar.anchorView = safeAnchor
        }
    }

    private fun showSnackbar(text: String, duration: Int) {
        // Nothing is shown once the fragment has no view.
        getView()?.let { view ->
            Snackbar.make(view, text, duration).run {
                attachSnackbar(this)
                show()
            }
        }
    }

    /**
     * A known error code maps to a string resource and takes priority over the message. With an
     * unknown code, the message is used only if it is not blank. Example: an unknown code with an
     * empty message shows nothing.
     */
    private fun showApiError(errorCode: Int, message: String, duration: Int) {
        val apiErrorString = TPApiExceptionUtils.getApiErrorString(errorCode)
        if (apiErrorString != null) {
            showErrorSnackbar(getString(apiErrorString), duration)
        } else {
            if (message.isNotBlank()) {
                showErrorSnackbar(message, duration)
            }
        }
    }

    /**
     * Anchors to the available fab, otherwise displays snackbar at the bottom.
     */
    fun showErrorSnackbar(errorText: String?, duration: Int) {
        // Returns when either the text or the view is null, so requireView below cannot throw.
        if (errorText == null || view == null) {
            Logger.d { "Won't show error Snackbar as errorText is null" }
            return
        }
        // Background and text use the core UI module's error colors, which differ from the plain
        // snackbar in showSnackbar.
        Snackbar.make(requireView(), errorText, duration)
            .setBackgroundTint(
                ContextCompat.getColor(
                    requireContext(),
                    com.drasatra.tpandroid.core.ui.R.color.color_day_night_error_snackbar
                )
            )
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.drasatra.tpandroid.core.ui.R.color.color_day_night_on_error_snackbar
                )
            )
            .run {
                attachSnackbar(this)
                show()
            }
    }

    /**
     * Navigates only when the current destination has the action; returns null otherwise.
     */
    private fun navigate(destination: NavDirections): Unit? {
        // NavController.navigate throws when the current destination has no such action, as after
        // a repeated tap. This check returns null instead, and Unit marks a navigation that
        // happened.
        val navController = findNavController()
        navController.currentDestination?.getAction(destination.actionId) ?: return null
        navController.navigate(destination)
        return Unit
    }

    /** Removes the up arrow from the host's action bar, for screens the user does not go back from. */
    fun hideBackButton() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /** Hides the host's action bar. */
    fun hideToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    private fun setLabelInToolbar(label: CharSequence, subtitle: CharSequence?) {
        // The label is also written onto the current destination, so later readers of the
        // destination label see the new title.
        findNavController().currentDestination?.label = label
        val activity = requireActivity()
        val appActivity = activity as? AppCompatActivity
        appActivity?.supportActionBar?.apply {
            title = label
            setSubtitle(subtitle)
        }
        // A host that is not an AppCompatActivity gets no toolbar change; the case is only logged,
        // tagged with the label.
        if (appActivity == null) {
            Logger.d(tag = label.toString()) {
                """
                    Can't update fragment's label as the host is not AppCompatActivity,
                    it's ${activity::class.java}
                """.trimIndent()
            }
        }
    }

    /**
     * Skipped when the fragment is detached and has no context.
     */
    private fun dismissNotification(notificationId: Int) {
        context?.let {
            NotificationManagerCompat.from(it).cancel(notificationId)
        }
    }

    /**
     * A deeplink goes out only when both the host listener and the deeplink are non-null.
     */
    private fun initiateDeeplink(navDeeplink: NavDeeplink?) {
        deeplinkSelectedListener?.let { listener ->
            navDeeplink?.let {
                listener.onDeeplinkSelected(it)
            }
        }
    }

}
