/*
 * Runs the app's main screen: a toolbar, a bottom navigation bar and a NavHostFragment whose graph
 * is swapped at runtime. MainNavigationViewModel drives it. The activity forwards lifecycle calls,
 * incoming intents, tab taps, deeplinks and back presses to the view model. It then reacts to the
 * LiveData and ui states the view model emits by setting a graph and deeplink, updating badges,
 * showing the offline banner or the terms dialog, or restarting at EntryActivity. onCreate has to
 * keep its order: night mode before super.onCreate, and the view model before observers,
 * navigation and intent handling. The activity also stays bound to RealTimeNotificationsService
 * from onCreate to onDestroy and hands scheduled work events to workScheduler.
 */
package com.drasatra.tpandroid

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.TextView
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.navigation.ui.NavigationUI
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.drasatra.tpandroid.core.networking.models.UnseenCount
import com.drasatra.tpandroid.core.notifications.RealTimeNotificationsService
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.databinding.ActivityMainNavigationBinding
import com.drasatra.tpandroid.settings.ui.SettingsViewModel
import com.drasatra.tpandroid.ui.GeneralTermsOfServiceFragment
import com.drasatra.tpandroid.utilities.BaseActivity
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.context.resource.getResourceNameSafely
import com.drasatra.tpandroid.utilities.exceptions.isBackStackEntryException
import com.drasatra.tpandroid.utilities.exceptions.isBackStackRestorationException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.BadgeNotificationListener
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.OnDeeplinkSelectedListener
import com.drasatra.tpandroid.utilities.navigation.SnackbarAnchorProvider
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.AppStyleMode
import com.drasatra.tpandroid.utilities.view.LoadingUiChangedListener
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.utilities.view.getLinesNumberPostLayout
import com.drasatra.tpandroid.utilities.work.ScheduleCacheCleanupWorkEvent
import com.drasatra.tpandroid.utilities.work.WorkEvent
import com.drasatra.tpandroid.utilities.work.WorkScheduler
import com.drasatra.tpandroid.vault.upload.VaultUploadService
import com.drasatra.tpandroid.work.ImageCacheCleanupWorker
import com.drasatra.tpandroid.accountablepayments.R as AccountablePaymentsR
import com.drasatra.tpandroid.calendar.R as CalendarR
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.settings.R as SettingsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MainNavigationActivity : Hilt_MainNavigationActivity(),
    OnDeeplinkSelectedListener,
    LoadingUiChangedListener,
    UiStateListener<MainNavigationUiState>,
    BadgeNotificationListener,
    SnackbarAnchorProvider {

    @Inject
    lateinit var purchasingService: PurchasingService

    @Inject
    lateinit var vaultUploadService: VaultUploadService

    @Inject
    lateinit var permissionsService: PermissionsService

    @Inject
    lateinit var workScheduler: WorkScheduler

    @Inject
    lateinit var trackingService: TrackingService

    /**
     * Filled only once the bind started in onCreate connects, so it is null until the service
     * connection delivers its binder.
     */
    private var notificationsService: RealTimeNotificationsService? = null
    private var isBound: Boolean = false
    private lateinit var binding: ActivityMainNavigationBinding
    private lateinit var navController: NavController

    private lateinit var badgeDrawable: BadgeDrawable

    /**
     * The running collapse animation of the offline banner, or null when none runs; it is
     * cancelled before a new one starts and when the activity stops.
     */
    private var noInternetErrorViewAnimator: ValueAnimator? = null

    private lateinit var viewModel: MainNavigationViewModel

    /**
     * First assigned in setBackButtonVisibility, so a graph must have been set through
     * updateNavGraph before onSupportNavigateUp reads it.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    // Handler for the video call connection.
    private val videoCallConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            // The cast assumes RealTimeNotificationsService returns its VideoCallBinder from
            // onBind; any other binder type throws ClassCastException here.
            val videoCallBinder = iBinder as RealTimeNotificationsService.VideoCallBinder
            notificationsService = videoCallBinder.getService()
            isBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isBound = false
        }
    }

    /**
     * updateTheme runs before super.onCreate so the night mode is in place before views are
     * inflated, and the injected services become usable only after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        updateTheme()
        super.onCreate(savedInstanceState)
        binding = ActivityMainNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mainNavigation.toolbar)
        // Cannot be null here because setSupportActionBar ran on the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Set up the viewModel
        viewModel = ViewModelProvider(this)[MainNavigationViewModel::class.java]
        baseViewModel = viewModel
        // The view model gets the activity before observers attach, so states it emits on creation
        // reach the observers registered next.
        viewModel.onCreate(this)
        setupObservers()
        setupNavigation()

        permissionsService.requestNotificationPermissions(this)
        val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Starts the view model's network check, whose result comes back as a
        // NetworkStatusUpdatedUiState through uiStateUpdated.
        viewModel.checkForNetwork(connectivityManager)

        purchasingService.login()
        startVideoCallNotifications()

        binding.mainNavigation.loadingIndicator.visibility = View.GONE
        badgeDrawable = BadgeDrawable.create(this)
        notificationsService?.initialize()
        // Runs last because it calls into viewModel, which must exist, and the launch intent is
        // treated like any later one.
        handleNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onLoadingIndicatorVisibilityChanged(visibility: Int) {
        binding.mainNavigation.loadingIndicator.visibility = visibility
    }

    private fun startVideoCallNotifications() {
        val intent = Intent(this, RealTimeNotificationsService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running; the connection callbacks
        // arrive later on the main thread, not inside this call.
        bindService(intent, videoCallConnection, BIND_AUTO_CREATE)
    }

    /**
     * Called when app is already running and there is a new intent
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    /**
     * Works with both onCreate and onNewIntent to handle all high level incoming intents
     */
    private fun handleNewIntent(intent: Intent?) {
        // The old intent may have processed intent extras.  We need to handle the new intent
        setIntent(intent)

        // setIntent has already run, so even an intent without extras replaces what getIntent
        // returns.
        val extras = intent?.extras ?: return
        // Checks run in order: an accepted or declined call needs both the id and the answer, then
        // an active call item id, then a conversation thread. Only the first match is handled.
        if (extras.containsKey("com.drasatra.tpandroid.notifications.CALL_ID") &&
            extras.containsKey("com.drasatra.tpandroid.notifications.VIDEO_CALL_ACCEPTED")) {
            // Bundle.getInt returns 0 when the value has another type, so a mistyped extra reaches
            // the view model as call id 0.
            val callId = extras.getInt("com.drasatra.tpandroid.notifications.CALL_ID")
            val callAccepted = extras.getBoolean("com.drasatra.tpandroid.notifications.VIDEO_CALL_ACCEPTED")
            // Remove extras so they are not handled again
            intent.removeExtra("com.drasatra.tpandroid.notifications.CALL_ID")
            intent.removeExtra("com.drasatra.tpandroid.notifications.VIDEO_CALL_ACCEPTED")

            viewModel.onVideoCallIntent(callId, callAccepted)

            // Dismiss the call notification
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.cancel(1000)
        } else if (extras.containsKey("com.drasatra.tpandroid.notifications.ITEM_ID")) {
            val callId = extras.getInt("com.drasatra.tpandroid.notifications.ITEM_ID")
            intent.removeExtra("com.drasatra.tpandroid.notifications.ITEM_ID")
            viewModel.onActiveVideoCallIntent(callId)
        } else if (extras.containsKey("com.drasatra.tpandroid.notifications.THREAD_ID")) {
            // A THREAD_ID extra holding null returns here without being removed or handled.
            val threadId = extras.getString("com.drasatra.tpandroid.notifications.THREAD_ID") ?: return
            intent.removeExtra("com.drasatra.tpandroid.notifications.THREAD_ID")
            viewModel.onConversationIntent(threadId)
        }
    }

    /**
     * Maps each emitted ui state to the single activity action it needs; a graph update goes back
     * to the view model, which replies with a navGraphUpdates event.
     */
    override fun uiStateUpdated(uiState: MainNavigationUiState) {
        when (uiState) {
            is UpdateGraphUiState -> navigateToGraph(uiState.id)
            is BadgeCountUpdatedUiState -> updateBadges(uiState.unseenCount)
            is NetworkStatusUpdatedUiState -> updateNetworkStatus(uiState.networkStatusType)
            is GeneralTosNotAcceptedUiState -> showGeneralTosDialog()
            is AppRestartedUiState -> restartApp()
            is ForceLogoutUiState -> forceLogout(uiState)
        }
    }

    private fun forceLogout(uiState: ForceLogoutUiState) {
        // Do not run this for the same live event multiple times
        val liveEvent = uiState.event
        // When checkThenMarkHandled returns true the event was already processed, so a redelivered
        // LiveData value does not log out and restart twice.
        if (liveEvent.checkThenMarkHandled()) {
            return
        }
        Logger.i { "Perform forced logout handling" }
        // ViewModelProvider(this) returns the activity-scoped SettingsViewModel, the same instance
        // fragments get when they ask the activity, so the logout runs on shared state.
        val settingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        settingsViewModel.onForcedLogout()
        restartApp()
        Logger.i { "Force-logout is handled" }
    }

    private fun navigateToGraph(id: Int) {
        viewModel.onNavigationUpdated(id)
    }

    private fun updateNetworkStatus(status: NetworkStatusType) {
        when (status) {
            NetworkStatusType.NotAvailable -> {
                val textView = binding.mainNavigation.noInternetTextView
                // The line count is read before the banner is shown, and maxLines is set to it so
                // the full message appears before the collapse begins.
                val linesNumber = textView.getLinesNumberPostLayout()
                textView.visibility = View.VISIBLE
                textView.maxLines = linesNumber
                collapseToSingleLineWithDelay(textView, NETWORK_ERROR_FULL_SIZE_DISPLAY_TIME_MILLIS)
            }
            NetworkStatusType.Available -> {
                disposeOfNoInternetErrorViewAnimator()
                binding.mainNavigation.noInternetTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Animates maxLines from the current line count down to 1 over the given time, then makes the
     * banner toggle on tap. For a three-line message and 3000 ms, maxLines steps 3, 2, 1 across
     * three seconds.
     */
    private fun collapseToSingleLineWithDelay(textView: TextView, displayInitialLinesDelay: Long) {
        val linesNumber = textView.getLinesNumberPostLayout()
        // Only one collapse may run at a time, so a newer network loss or tap restarts the
        // animation instead of stacking another.
        noInternetErrorViewAnimator?.cancel()
        val animator = ValueAnimator.ofInt(linesNumber, 1)
        animator.duration = displayInitialLinesDelay
        animator.addUpdateListener { valueAnimator ->
            textView.maxLines = valueAnimator.animatedValue as Int
            // Allow collapsing / expanding on tap
            if (textView.maxLines == 1) {
                // At one line the animation is treated as done, so the field no longer holds it
                // and a later dispose call has nothing to cancel.
                noInternetErrorViewAnimator = null
                textView.setOnClickListener {
                    val linesNumberDynamic = textView.getLinesNumberPostLayout()
                    // Tapping a collapsed banner expands it to its full line count and starts a
                    // new collapse. Tapping it in any other state snaps it to one line and stops
                    // the animation.
                    textView.maxLines = if (textView.maxLines == 1) linesNumberDynamic else 1
                    if (textView.maxLines == linesNumberDynamic) {
                        collapseToSingleLineWithDelay(textView, displayInitialLinesDelay)
                    } else if (textView.maxLines == 1) {
                        disposeOfNoInternetErrorViewAnimator()
                    }
                }
            }
        }
        animator.start()
        noInternetErrorViewAnimator = animator
    }

    /**
     * Each unseen counter sets the badge on the bottom navigation item of its graph; card counts
     * show on the settings tab.
     */
    private fun updateBadges(unseenCount: UnseenCount) {
        updateBadgeCount(unseenCount.unseenMessagesCount, R.id.messaging_graph)
        updateBadgeCount(unseenCount.unseenVoicemailsCount, R.id.calling_graph)
        updateBadgeCount(unseenCount.unseenCalendarEventCount, R.id.calendar_graph)
        updateBadgeCount(unseenCount.unseenTransferCount, R.id.payments_graph)
        updateBadgeCount(unseenCount.unseenCardsCount, R.id.settings_graph)
    }

    private fun updateBadgeCount(count: Int, menuItemId: Int) {
        // Zero or a negative count removes the badge. For example 3 unseen messages shows 3 on
        // messaging_graph, and 0 later clears it.
        if (count > 0) {
            val badge = binding.mainNavigation.bottomNavigation.getOrCreateBadge(menuItemId)
            badge.number = count
            badge.backgroundColor = getColorResCompat(this, 2130969284)
        } else {
            binding.mainNavigation.bottomNavigation.removeBadge(menuItemId)
        }
    }

    private fun setupObservers() {
        // Notification permission results go to the view model as true or false; any other
        // PermissionType is ignored.
        permissionsService.onNotificationPermissionsUpdated.observe(this) { permissionType ->
            when (permissionType) {
                PermissionType.GRANTED -> viewModel.onNotificationsGrantedStatusChange(true)
                PermissionType.DENIED -> viewModel.onNotificationsGrantedStatusChange(false)
                else -> { }
            }
        }
        // An error is shown as a snackbar on the first child fragment of the nav host, and only if
        // that fragment is a BaseFragment; otherwise it is dropped.
        viewModel.errorUiStateUpdates.observe(this) { event ->
            val errorMessageUiState = event.value ?: return@observe
            val hostFragment = supportFragmentManager.primaryNavigationFragment
            val activeFragment = hostFragment?.childFragmentManager?.fragments
            if (!activeFragment.isNullOrEmpty()) {
                (activeFragment[0] as? BaseFragment)?.showErrorSnackbar(
                    errorMessageUiState.errorText,
                    errorMessageUiState.duration
                )
            }
        }

        // The view model supplies a ready intent, and a null event value sends nothing.
        viewModel.displayDebugSettingsNotificationUiState.observe(this) { event ->
            val intent = event.value
            if (intent != null) {
                sendBroadcast(intent)
            }
        }

        viewModel.unseenEventsCount.observe(this) { unseenCount -> updateBadges(unseenCount) }

        // The collection runs on the IO dispatcher inside lifecycleScope, so it stops when the
        // activity is destroyed and enqueuing work stays off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { workScheduler.workEvents.collect {onWorkEvent(it) } }
    }

    private fun setupNavigation() {
        val bottomNavigation = binding.mainNavigation.bottomNavigation
        // Wires the bottom bar to navController so the selected item follows the current
        // destination.
        bottomNavigation.setupWithNavController(navController)

        // This replaces the item listener installed by setupWithNavController, so a tab tap is
        // reported to the view model, which picks the graph, instead of NavigationUI navigating
        // directly. Returning true marks the item as selected.
        binding.mainNavigation.bottomNavigation.setOnItemSelectedListener { menuItem ->
            viewModel.onNavigationUpdated(menuItem.itemId)
            true
        }
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            Logger.i { "Navigating to: $destination with ${bundle?.let { ViewUtils.toExtrasCountDescription(it) }}" }
            // The bottom bar is shown or hidden again on every destination change, including ones
            // caused by deeplinks and back presses.
            setBottomNavVisibility(destination.id)
        }
        viewModel.navGraphUpdates.observe(this) { event ->
            lifecycleScope.launch {
                // withResumed delays the graph change until the activity is resumed, so its
                // fragment transactions never run while the activity's state is saved.
                withResumed {
                    event.value?.let { setNavigationDestination(it) }
                }
            }
        }
    }

    private fun setBottomNavVisibility(destinationId: Int) {
        // The destinations here are the same sixteen as the top-level set in
        // setBackButtonVisibility, so the bar shows exactly where no Up arrow appears; a
        // destination added to one list needs adding to the other.
        binding.mainNavigation.bottomNavigation.isVisible = when(destinationId) {
            CalendarR.id.SharedCalendarFragment,
            R.id.CallingNavFragment,
            R.id.MessageListFragment,
            R.id.vaultLandingFragment,
            SettingsR.id.SettingsFragment,
            R.id.PaymentsFragment,
            R.id.onboarding_nav,
            R.id.login_nav,
            AccountablePaymentsR.id.PhoneNumberRequiredFragment,
            AccountablePaymentsR.id.MfaRequiredFragment,
            AccountablePaymentsR.id.PaymentsOnboardingStartFragment,
            AccountablePaymentsR.id.FraudCheckFragment,
            AccountablePaymentsR.id.PaymentsSuspendedFragment,
            AccountablePaymentsR.id.PaymentsOnHoldFragment,
            AccountablePaymentsR.id.NegativeBalanceFragment,
            AccountablePaymentsR.id.AccountablePaymentsFragment -> true
            else -> false
        }
    }

    private fun setBackButtonVisibility() {
        // Destinations in this set count as top level, so the action bar shows no Up arrow on them
        // and navigateUp will not leave them.
        val activityDestinations = setOf(R.id.CallingNavFragment,
            R.id.MessageListFragment,
            CalendarR.id.SharedCalendarFragment,
            AccountablePaymentsR.id.AccountablePaymentsFragment,
            AccountablePaymentsR.id.PhoneNumberRequiredFragment,
            AccountablePaymentsR.id.MfaRequiredFragment,
            AccountablePaymentsR.id.PaymentsOnboardingStartFragment,
            AccountablePaymentsR.id.FraudCheckFragment,
            AccountablePaymentsR.id.NegativeBalanceFragment,
            AccountablePaymentsR.id.PaymentsOnHoldFragment,
            AccountablePaymentsR.id.PaymentsSuspendedFragment,
            R.id.PaymentsFragment,
            SettingsR.id.SettingsFragment,
            R.id.vaultLandingFragment,
            R.id.onboarding_nav,
            R.id.login_nav)
        appBarConfiguration = AppBarConfiguration.Builder(activityDestinations).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    internal fun setNavigationDestination(navGraphState: MainNavGraphUiState) {
        updateNavGraph(navGraphState.graphResId)
        showDeeplink(navGraphState.deeplink)
    }

    /**
     * The graph is set first, then the top-level set is rebuilt and the action bar rebound to it,
     * and only then is the view model told which graph is active.
     */
    private fun updateNavGraph(@NavigationRes navResId: Int) {
        Logger.i { "Setting nav graph: ${resources.getResourceNameSafely(navResId)}" }
        setNavGraphSafely(navResId)
        setBackButtonVisibility()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        viewModel.onNavGraphSet(navResId)
    }

    private fun setNavGraphSafely(@NavigationRes navResId: Int) {
        val navGraph = navController.navInflater.inflate(navResId)
        // Setting the graph that is already set keeps its back stack: go back to its start, as setting it anew does.
        if (navController.currentDestination != null && navController.graph.id == navGraph.id) {
            navController.popBackStack(navGraph.startDestinationId, false)
        }
        // Restoring a graph can fail on a saved back stack that no longer matches. Those two known
        // cases are retried with a cleared state, and every other exception is rethrown.
        try {
            navController.graph = navGraph
        } catch (e: IllegalStateException) {
            // Keep the default handling for non-backstack IllegalStateException.
            if (!e.isBackStackRestorationException()) {
                throw e
            }
            setNavGraphOnBackstackError(navGraph, e)
        } catch (e: IllegalArgumentException) {
            if (!e.isBackStackEntryException()) {
                throw e
            }
            setNavGraphOnBackstackError(navGraph, e)
        }
    }

    private fun setNavGraphOnBackstackError(navGraph: NavGraph, caughtError: Throwable) {
        Logger.i(throwable = caughtError) {
            "A back stack issue occurred while setting graph. Clearing the nav state and trying again."
        }
        // Clear the saved nav state and set the graph again.
        navController.restoreState(bundleOf())
        // This second attempt is not guarded, so if it fails too the exception propagates.
        navController.graph = navGraph
    }

    private fun restartApp() {
        val intent = Intent(this@MainNavigationActivity, EntryActivity::class.java)
        // CLEAR_TOP with NEW_TASK brings EntryActivity forward and clears activities above it, and
        // finish removes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun showDeeplink(deeplink: MainDeeplinkUiState?) {
        // A missing deeplink or container is logged as an error and no navigation happens; the
        // graph set just before stays at its start destination.
        val navContainer = deeplink?.container
        if (navContainer == null) {
            Logger.e { "showDeeplink: Deeplink container is null" }
            return
        }
        val actionId = navContainer.actionId
        if (actionId != null) {
            try {
                Logger.i { "showDeeplink: ${resources.getResourceNameSafely(actionId)}" }
                // NavController.navigate throws IllegalArgumentException when the action is
                // unknown from the current destination; that case is logged and ignored.
                navController.navigate(actionId, navContainer.args)
            } catch (e: IllegalArgumentException) {
                Logger.e { "showDeeplink: Error navigating with actionId $actionId: ${e.message}" }
            }
        } else {
            Logger.i { "showDeepLink: $actionId is null." }
        }
    }

    private fun showGeneralTosDialog() {
        val generalTermsOfServiceFragment = GeneralTermsOfServiceFragment()
        // The tag lets the fragment manager find the dialog by name later.
        generalTermsOfServiceFragment.show(supportFragmentManager, "GeneralTermsOfServiceFragment")
    }

    override fun clearBadgeNotifications() {
        // Hides only the toolbar badge; the bottom navigation badges are managed separately
        // through updateBadges.
        badgeDrawable.setVisible(false)
    }

    /**
     * Snackbars anchor above the bottom bar only while it is visible; otherwise null is returned.
     */
    override fun getSnackbarAnchor(): View? = binding.mainNavigation.bottomNavigation.takeIf {
        it.isVisible
    }

    override fun showBadgeNotifications(count: Int, menuItemId: Int) {
        // The one badgeDrawable is reused: each call recolours it, sets the count and attaches it
        // to the given toolbar menu item.
        badgeDrawable.backgroundColor = ContextCompat.getColor(this, CoreUiR.color.color_day_night_surface_attention)
        badgeDrawable.setVisible(true)
        badgeDrawable.number = count
        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.mainNavigation.toolbar, menuItemId)
    }

    override fun onDeeplinkSelected(navDeeplink: NavDeeplink) {
        viewModel.handleDeeplink(navDeeplink)
    }

    private fun updateTheme() {
        val sharedPrefs = AppSharedPrefs(applicationContext)
        val savedAppTheme = sharedPrefs.appTheme
        // A theme never chosen falls back to following the system setting.
        val theme = if (savedAppTheme == AppStyleMode.UNINITIALIZED) {
            AppStyleMode.SYSTEM_DEFAULT
        } else {
            savedAppTheme
        }
        AppCompatDelegate.setDefaultNightMode(theme.mode)
    }

    /**
     * Returns true if a back press has been consumed by the top Fragment of the [FragmentActivity].
     * In that case the Activity should not handle the back press any further.
     */
    private fun isTopFragmentConsumedBackPress(): Boolean {
        // The children of the primary navigation fragment, the nav host, are the fragments it
        // currently shows.
        val primaryNavigationFragment = supportFragmentManager.primaryNavigationFragment
        val childFragments = primaryNavigationFragment?.childFragmentManager?.fragments
        // The "top" Fragment is always first in this list.
        val topFragment = if (!childFragments.isNullOrEmpty()) childFragments[0] else null
        val topActiveFragmentHandledBackPress =
            (topFragment as? BackPressHandler)?.onBackPressed()
                ?.also { handled ->
                    if (handled) {
                        Logger.i { "Top Fragment handled back press $topFragment" }
                    }
                }
        // A fragment that is not a BackPressHandler gives null, which counts as not consumed.
        return topActiveFragmentHandledBackPress == true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is tried in order: the top fragment, then up navigation, then the view model, and
        // only if all decline does the system default run.
        Logger.i { "Navigate Up from ${navController.currentDestination ?: "current destination is null"}" }
        if (isTopFragmentConsumedBackPress()) {
            return
        }

        if (onSupportNavigateUp()) {
            return
        }

        if (!viewModel.handleBackPressed(navController.currentDestination?.id)) {
            super.onBackPressed()
            Logger.i { "super.onBackPressed() handles back press" }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The ids are read before anything navigates, so the view model judges the move up from
        // the current state.
        val currentDestinationId = navController.currentDestination?.id
        val previousDestinationId = navController.previousBackStackEntry?.destination?.id
        // Evaluated before the when below, so the view model is consulted on every up request,
        // even one the top fragment then consumes.
        val navigatedUpToSettings = viewModel.handleNavigationUpToSettings(
            currentDestinationId,
            previousDestinationId
        )
        return when {
            isTopFragmentConsumedBackPress() -> {
                Logger.i { "Navigated Up via BackPressHandler" }
                true
            }
            navigatedUpToSettings -> {
                Logger.i { "Navigated Up to Settings" }
                true
            }
            // Succeeds when the back stack has a destination to pop to; on a top-level destination
            // it returns false.
            NavigationUI.navigateUp(navController, appBarConfiguration) -> {
                Logger.i { "NavController handled navigation up" }
                true
            }
            super.onSupportNavigateUp() -> {
                Logger.i { "super.onSupportNavigateUp handled navigation up" }
                true
            }
            else -> false
        }
    }

    internal fun onWorkEvent(event: WorkEvent) {
        // KEEP ignores a new request while work of this unique name is still pending or running,
        // so repeated cleanup events within the delay give one run, with a delay of 15 in
        // ImageCacheCleanupWorker.DEFAULT_DELAY_UNIT.
        when (event) {
            is ScheduleCacheCleanupWorkEvent -> workScheduler.enqueueUniqueWork(
                "com.drasatra.tpandroid.work.ImageCacheCleanupWorker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<ImageCacheCleanupWorker>()
                    .setInitialDelay(
                        15L,
                        ImageCacheCleanupWorker.DEFAULT_DELAY_UNIT
                    ).build()
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model is started after the activity.
        viewModel.onStart()
    }

    override fun onStop() {
        // The view model is stopped and the banner animation cancelled before super.onStop, so
        // nothing keeps animating off screen.
        viewModel.onStop()
        disposeOfNoInternetErrorViewAnimator()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the binding made in onCreate, so the service can stop once no screen is bound to it.
        unbindService(videoCallConnection)
        super.onDestroy()
    }

    private fun disposeOfNoInternetErrorViewAnimator() {
        // Used when the network returns, on a tap that collapses the banner and on stop; calling
        // it with no animator is harmless.
        noInternetErrorViewAnimator?.cancel()
        noInternetErrorViewAnimator = null
    }

    companion object {
        /**
         * How long the offline banner takes to collapse from its full height to one line.
         */
        private const val NETWORK_ERROR_FULL_SIZE_DISPLAY_TIME_MILLIS = 3000L
    }
}
