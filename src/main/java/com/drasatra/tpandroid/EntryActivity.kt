/*
 * Decides which navigation graph the app starts in and hosts it in a NavHostFragment, keeping the
 * splash screen up until a method that swaps in a login-related graph clears keepSplashScreen.
 * Each graph swap opens an update with viewModel.onNavGraphUpdateStart. The destination listener
 * then saves the graph ID and start destination to EntryViewModel and closes the update with
 * onNavGraphUpdateFinish. After recreation, the saved graph is restored once in onCreate, before
 * onResume starts reacting to login outcomes from navGraphUpdates. The activity also passes
 * connectivity changes to the top fragment, restarts the task on forced logout, and routes
 * settings deeplinks.
 */
package com.drasatra.tpandroid

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.drasatra.tpandroid.core.networking.utils.NetworkChangeHandler
import com.drasatra.tpandroid.databinding.ActivityEntryBinding
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.utils.LoginDeeplinkUtils
import com.drasatra.tpandroid.settings.ui.SettingsViewModel
import com.drasatra.tpandroid.settings.utils.SettingsDeeplinkUtils
import com.drasatra.tpandroid.utilities.BaseActivity
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService
import com.drasatra.tpandroid.utilities.context.resource.getResourceNameSafely
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.OnDeeplinkSelectedListener
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class EntryActivity : Hilt_EntryActivity(), OnDeeplinkSelectedListener {

    private lateinit var binding: ActivityEntryBinding
    private lateinit var viewModel: EntryViewModel
    private lateinit var forceLogoutViewModel: SettingsViewModel
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    /**
     * Graph ID last seen by the destination listener. Zero means no graph has been seen yet.
     * restoreGraph presets it so the first destination event after a restore does not rebuild the
     * app bar a second time.
     */
    private var currentGraphId = 0
    /**
     * Read by the splash screen's keep-on-screen condition. Only showInvalidAppUi and the goTo*
     * methods set it to false; the LoggedIn and restore paths leave it unchanged.
     */
    private var keepSplashScreen = true

    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var biometricsService: BiometricsService

    @Inject
    lateinit var permissionsService: PermissionsService

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            Logger.i { "Restoring state" }
        }
        // installSplashScreen must run before super.onCreate so the splash theme is swapped
        // correctly.
        installSplashScreen().setKeepOnScreenCondition {
            keepSplashScreen
        }
        super.onCreate(savedInstanceState)

        binding = ActivityEntryBinding.inflate(layoutInflater)
        setSupportActionBar(binding.contentEntry.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar is hidden, but setUpAppBar still wires it to the NavController, so showing
        // it later gives working titles and Up behaviour.
        supportActionBar?.hide()

        viewModel = ViewModelProvider(this)[EntryViewModel::class.java]
        // A second, activity-scoped ViewModel that is used here only to run the forced-logout
        // cleanup.
        forceLogoutViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        setBaseViewModel(viewModel)
        setContentView(binding.root)

        // The cast assumes the layout contains a NavHostFragment with this ID; any other fragment,
        // or none, throws here.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_content_main
        ) as NavHostFragment
        navController = navHostFragment.navController

        navController.addOnDestinationChangedListener { navController, destination, arguments ->
            Logger.i { "Destination changed to: ${destination.label} with $arguments" }

            // This runs on every destination change, not only on graph swaps. The app bar is
            // rebuilt only when the graph ID differs, but the saved state is rewritten every time.
            navController.graph.id.also { newGraphId ->
                if (currentGraphId != newGraphId) {
                    Logger.v { "The current graph ID changed, it was $currentGraphId, now it's $newGraphId" }
                    currentGraphId = newGraphId

                    setUpAppBar()
                }


                // Saved with the graph ID so restoreGraph can put the user back at the same entry
                // point, not just the graph's default start.
                val startDestination = navController.graph.startDestinationId

                viewModel.onGraphUpdate(
                    EntryNavGraphSavedUiState(
                        graphId = newGraphId,
                        startDestinationId = startDestination
                    )
                )
                Logger.d { "Nav graph update saved. Latest graph ${resources.getResourceNameSafely(newGraphId)}, start destination ${
                    resources.getResourceNameSafely(startDestination)
                }" }
                // Closes the update that a graph swap or deeplink opened with
                // onNavGraphUpdateStart.
                viewModel.onNavGraphUpdateFinish()
            }

        }

        window.navigationBarColor = Color.TRANSPARENT

        // A successful login reported while this activity is alive leaves for
        // MainNavigationActivity, whichever graph is showing.
        loginService.loginSuccessful.observe(this) {
            startMainNavigation()
        }

        // Opens an update for the restore. restoreGraph closes it on both its success and its
        // error paths.
        viewModel.onNavGraphUpdateStart(logMessage = ": wait to restore nav graph state")
        // A one-shot observer: it removes itself after the first emission, so later saves from the
        // destination listener never trigger another restore. An empty value means there is
        // nothing to restore.
        viewModel.savedGraphState.observe(this) {
            it.value?.let { restoredGraphState ->
                restoreGraph(restoredGraphState)
            }

            viewModel.savedGraphState.removeObservers(this)
        }
        viewModel.forcedLogoutEvents.observe(this) {
            // The event is skipped when checkThenMarkHandled returns true, so the logout runs at
            // most once per event object.
            if (it.checkThenMarkHandled()) return@observe

            Logger.i { "Perform forced logout handling" }
            forceLogoutViewModel.onForcedLogout()
            // restartApp clears the whole task, so this activity is destroyed along with any
            // others in it.
            restartApp()
            Logger.i { "Force-logout is handled" }
        }

        viewModel.requestNotificationPermissionUiState.observe(this) {it.value?.also {
            permissionsService.requestNotificationPermissions(this)
        } }

        viewModel.displayDebugNotificationUiState.observe(this) {
            // The event carries an Intent, which is broadcast as-is.
            it.value?.also(this::sendBroadcast)
        }

        viewModel.isNetworkConnected.observe(this) { event ->
            val isConnected = event.value ?: return@observe
            // The visible screen is taken to be the first child of the primary navigation
            // fragment. If that fragment does not implement NetworkChangeHandler, the change is
            // dropped.
            val currentFragment = supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.fragments?.getOrNull(0)

            (currentFragment as? NetworkChangeHandler)?.onNetworkChange(isConnected)
        }

        viewModel.offlineBannerVisibility.observe(this) { visibility ->
            binding.contentEntry.noInternetTextView.visibility = visibility
        }
        viewModel.onCreate()
    }

    /**
     * Tells the view model, after each back-stack change in the nav host, whether the fragment now
     * on top handles network changes itself.
     */
    private val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
        val currentFragment: List<Fragment>? = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments

        val handler: NetworkChangeHandler? = currentFragment?.getOrNull(index = 0) as? NetworkChangeHandler
        viewModel.onBackStackChanged(topFragmentHandlesNetworkChanges = handler != null)
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached in onStart and removed in onStop on whichever child manager
        // exists at that moment, so back-stack changes while stopped are not reported.
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.
        addOnBackStackChangedListener(backStackChangeListener)
    }

    override fun onStop() {
        super.onStop()
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.
        removeOnBackStackChangedListener(backStackChangeListener)
    }

    // Maps a saved graph ID to the navigation resource to inflate, or null when there is no mapping
    private fun Int.mapToGraphRestoredId(): Int? = when (this) {
        // Saved states hold graph IDs, but inflate needs the navigation resource. Only these two
        // graphs can be restored.
        R.id.login_graph -> R.navigation.login_graph
        R.id.nav_graph -> R.navigation.nav_graph
        else -> null
    }

    private fun restoreGraph(restoredGraphState: EntryNavGraphSavedUiState) {
        // Set before the graph is assigned, so the destination event that follows sees no graph
        // change.
        currentGraphId = restoredGraphState.graphId

        restoredGraphState.graphId
            .mapToGraphRestoredId()
            ?.also { targetGraphId ->

                Logger.v { "    Begin nav graph state restoring    " }
                // Example: graphId = R.id.nav_graph and startDestinationId = R.id.login_graph
                // inflates R.navigation.nav_graph, finds the login_graph node and makes it the
                // start. A missing startDestinationId keeps the start declared in the XML, and an
                // ID not found in the graph is only logged.
                navController.navInflater.inflate(targetGraphId).also { targetGraph ->
                    restoredGraphState.startDestinationId?.also { targetStartDestinationId ->
                        targetGraph.findNode(targetStartDestinationId)?.also {
                            targetGraph.setStartDestination(targetStartDestinationId)

                            Logger.v {
                                """
                                    Setting nav graph ${resources.getResourceNameSafely(targetGraphId)} 
                                    with starting point ${resources.getResourceNameSafely(targetStartDestinationId)}
                                    """.trimIndent()
                            }
                        } ?: Logger.e {
                            """
                                    There is no node with id $targetStartDestinationId = ${resources.getResourceNameSafely(targetStartDestinationId)} 
                                    in the graph $targetGraphId = ${resources.getResourceNameSafely(targetGraphId)}
                                    so it won't be set as start destination
                                    """.trimIndent()
                        }
                    }

                    // Assigning the graph navigates to its start destination and fires the
                    // destination listener, which saves the state again.
                    navController.graph = targetGraph

                    Logger.v {
                        "Finished setting nav graph ${
                            resources.getResourceNameSafely(targetGraphId)
                        }"
                    }
                    setUpAppBar()
                    viewModel.onNavGraphUpdateFinish(logMessage = ": nav graph state restored")
                    Logger.v { "    Finish nav graph state restoring    " }
                }

            } ?: kotlin.run {
            val graphName = resources.getResourceNameSafely(restoredGraphState.graphId)
            val error =
                IllegalStateException("Mapping for $graphName is not defined but it is required")
            Logger.e(null, error) {
                "Saved graph ID ${restoredGraphState.graphId} $graphName is unexpected and won't be restored"
            }
            viewModel.onNavGraphUpdateFinish(logMessage = ": could not restore nav graph state")
            // onNavGraphUpdateFinish is called first so the update is closed. The exception then
            // escapes the LiveData observer and ends the process.
            throw error
        }

    }

    private fun setUpAppBar() {
        Logger.v {
            "Setting up app bar configuration ${navController.graph}"
        }
        // Built from the current graph, so its start destination is the only top-level destination
        // and no Up arrow shows there. There is no drawer, and the fallback returning false leaves
        // a failed navigateUp unhandled.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
        // Login outcomes are observed only while resumed. LiveData hands the current value to a
        // new observer, so the latest outcome is acted on again after each resume.
        onNavControllerRestoreCompleted()
    }

    private fun onNavControllerRestoreCompleted() {
        // Outcomes without a loginType are ignored.
        viewModel.navGraphUpdates.observe(this) {
            val navState = it.value ?: return@observe
            val loginType = navState.loginType ?: return@observe

            handleLoginType(loginType)
        }
    }

    override fun onPause() {
        super.onPause()

        // Paired with the observe in onResume, so observers do not pile up across resume cycles.
        viewModel.navGraphUpdates.removeObservers(this)
    }

    private fun handleLoginType(navType: LoginNavType) {
        when (navType) {
            LoginNavType.BiometricsRequired -> requestBiometrics()
            LoginNavType.InvalidAppVersion -> showInvalidAppUi()
            LoginNavType.LoggedIn -> startMainNavigation()
            LoginNavType.NoCoparentInfo -> goToNoCoparentUi()
            LoginNavType.NotLoggedIn -> goToLoginUi()
            LoginNavType.NoSubscription -> goToNoSubscriptionUi()
            // Both connection failures fall back to the login screen.
            LoginNavType.UnableToConnect, LoginNavType.NoInternet -> goToLoginUi()
            LoginNavType.Unmatched -> gotoUnmatchedUi()
        }
    }

    private fun requestBiometrics() {

        // The prompt's result arrives through biometricsRequested and is passed to
        // onBiometricsRequest.
        biometricsService.biometricsRequested.observe(this) {
            viewModel.onBiometricsRequest(it)
        }
        biometricsService.showBiometricsPrompt(this)
    }

    private fun showInvalidAppUi() {
        LoginDeeplinkUtils.getInvalidAppVersionContainer().also { entradeNavGraphInfoContainer ->
            viewModel.onNavGraphUpdateStart()
            keepSplashScreen = false
            val graph =
                navController.navInflater.inflate(entradeNavGraphInfoContainer.navigationResId)
            // The container's actionId becomes the start destination; a null actionId throws here.
            graph.setStartDestination(entradeNavGraphInfoContainer.actionId!!)
            navController.graph = graph
        }
    }

    private fun goToLoginUi() {
        Logger.i { "goToLoginUi" }
        viewModel.onNavGraphUpdateStart()
        keepSplashScreen = false
        // The main graph is inflated but started at its nested login graph. The destination
        // listener therefore saves nav_graph with login_graph as its start, which restoreGraph can
        // map back.
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.login_graph)
        navController.graph = graph
    }

    private fun goToNoCoparentUi() {
        Logger.i { "goToNoCoparentUi" }
        LoginDeeplinkUtils.getNoCoparentContainer().also { entradeNavGraphInfoContainer ->

            viewModel.onNavGraphUpdateStart()
            // Resets the network-handling flag before the new graph's first fragment exists.
            viewModel.onBackStackChanged(false)
            keepSplashScreen = false
            val graph =
                navController.navInflater.inflate(entradeNavGraphInfoContainer.navigationResId)
            graph.setStartDestination(entradeNavGraphInfoContainer.actionId!!)
            navController.graph = graph
        }
    }

    private fun goToNoSubscriptionUi() {
        Logger.i { "goToNoSubscriptionUi" }
        LoginDeeplinkUtils.getNoSubscriptionContainer().also { entradeNavGraphInfoContainer ->

            viewModel.onNavGraphUpdateStart()
            // Same sequence as goToNoCoparentUi, but with the no-subscription container.
            viewModel.onBackStackChanged(false)
            keepSplashScreen = false
            val graph =
                navController.navInflater.inflate(entradeNavGraphInfoContainer.navigationResId)
            graph.setStartDestination(entradeNavGraphInfoContainer.actionId!!)
            navController.graph = graph
        }
    }

    private fun gotoUnmatchedUi() {
        Logger.i { "gotoUnmatchedUi" }
        LoginDeeplinkUtils.getUnmatchedContainer().also { entradeNavGraphInfoContainer ->

            viewModel.onNavGraphUpdateStart()
            // Same sequence as goToNoCoparentUi, but with the unmatched container.
            viewModel.onBackStackChanged(false)
            keepSplashScreen = false
            val graph =
                navController.navInflater.inflate(entradeNavGraphInfoContainer.navigationResId)
            graph.setStartDestination(entradeNavGraphInfoContainer.actionId!!)
            navController.graph = graph
        }
    }

    private fun startMainNavigation() {
        Logger.i { "startMainNavigation" }
        // The view model is notified before the switch. finish() then removes this activity, so
        // Back from the main screen does not return here.
        viewModel.onStartMainNavigationActivity()
        startActivity(Intent(this, MainNavigationActivity::class.java))
        finish()
    }

    private fun restartApp() {
        Logger.i { "restartApp" }
        startActivity(Intent(this, EntryActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK finishes every activity in the task and starts a fresh
            // EntryActivity as its root.
            addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    private fun showConnectionErrorDialog() {
        val dialogHelper = DialogHelper()
        // Only the positive button is acted on; it asks the view model to retry the connection.
        dialogHelper.onDialogButtonClicked.observe(this) { buttonType ->
            if (buttonType == DialogButtonType.Positive) {
                viewModel.onRetryConnectionClick()
            }
        }
        dialogHelper.showDialog(
            context = this,
            titleResId = R.string.error_no_internet_connection_title,
            messageResId = R.string.error_no_internet_connection,
            positiveButtonResId = R.string.retry,
            negativeButtonResId = R.string.close_app
        )
    }

    override fun onDeeplinkSelected(navDeeplink: NavDeeplink) {
        Logger.i { "Deeplink: $navDeeplink" }
        // DebugSettings is handled by the view model without navigation. Unlisted types are only
        // logged.
        when (navDeeplink.deeplinkType) {
            NavDeeplinkType.DebugSettings -> viewModel.onDebugSettingsDeepLink()
            NavDeeplinkType.PrivacyPolicy ->
                notifyViewModelAndNavigate(navController, SettingsDeeplinkUtils.getPrivacyPolicyUri())
            NavDeeplinkType.RestartApp -> restartApp()
            NavDeeplinkType.ContactUs -> notifyViewModelAndNavigate(navController, SettingsDeeplinkUtils.getContactUsUri())
            NavDeeplinkType.TermsOfService ->
                notifyViewModelAndNavigate(navController, SettingsDeeplinkUtils.getTermsOfServiceUri())
            else -> Logger.i { "Unsupported Deeplink Type: ${navDeeplink.deeplinkType}" }
        }
    }

    /**
     * Opens an update that the destination listener closes once navigation to the URI lands.
     */
    private fun notifyViewModelAndNavigate(navController: NavController, deepLinkUri: Uri) {
        viewModel.onNavGraphUpdateStart()
        navController.navigate(deepLinkUri)
    }


}
