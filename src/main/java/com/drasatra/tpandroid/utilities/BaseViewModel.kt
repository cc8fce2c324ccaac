/*
 * Base ViewModel that turns calls from subclasses into UI events for an observing Fragment:
 * navigation, deeplinks, snackbars, errors, keyboard and FAB hiding, search view closing and
 * loading bar visibility. Most one-off UI actions go through the single onUiStateUpdated stream,
 * while string errors, deeplinks, notification dismissals, search closing and loading each have
 * their own LiveData. Methods that use setValue must run on the main thread, and several of them
 * throw when no observer is attached, so the Fragment must observe onUiStateUpdated before they
 * are called. The post variants can be called from any thread. Coroutine work runs in
 * viewModelScope through launchWithLoading, and RxJava subscriptions added to disposable are
 * cleared in onCleared.
 */
package com.drasatra.tpandroid.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.google.android.material.snackbar.Snackbar

import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.livedata.asLiveData
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.uistate.DismissNotificationUiState
import com.drasatra.tpandroid.utilities.uistate.ErrorMessageUiState
import com.drasatra.tpandroid.utilities.uistate.HideFabsUiState
import com.drasatra.tpandroid.utilities.uistate.HideKeyboardUiState
import com.drasatra.tpandroid.utilities.uistate.IntermediateDeeplinkUiState
import com.drasatra.tpandroid.utilities.uistate.LaunchExternalIntentUiState
import com.drasatra.tpandroid.utilities.uistate.NavigateUpUiState
import com.drasatra.tpandroid.utilities.uistate.NavigationUiState
import com.drasatra.tpandroid.utilities.uistate.ShowApiErrorUiState
import com.drasatra.tpandroid.utilities.uistate.ShowErrorResourceUiState
import com.drasatra.tpandroid.utilities.uistate.ShowSnackbar
import com.drasatra.tpandroid.utilities.view.CloseSearchViewUiState
import com.drasatra.tpandroid.utilities.view.LoadingBarVisibilityUiState

import com.drasatra.tpandroid.core.ui.R

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.net.HttpURLConnection

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 *  This class is meant to be used as the base class for all [ViewModel] classes.
 *  Holds navigation live data events posted to fragments, error/status live data
 *  events, destroys subscriptions etc.
 *
 *  Besides this, holds Coroutine context related stuff
 *  and handles the common API errors
 */
open class BaseViewModel(
    protected val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    protected val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    protected val mainImmediateDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : ViewModel() {
    //used to destroy subscriptions for RxJava, cleared in onCleared
    val disposable = CompositeDisposable()

    /**
     * Shared stream for one-off UI actions that the Fragment must observe. hideFabs, hideKeyboard
     * and showApiError silently skip their action when it has no observers, while navigateTo,
     * launchExternalTo, navigateUp and showSnackbar throw.
     */
    val onUiStateUpdated = SingleLiveEvent<BaseUiState>()

    private val _errorUiStateUpdates =
        MutableLiveData<LiveEvent<ErrorMessageUiState>>()
    private val _dismissNotificationEvents =
        MutableLiveData<LiveEvent<DismissNotificationUiState>>()

    /**
     * Starts hidden (View.GONE), so a freshly attached observer sees no loading bar until
     * postDisplayedLoadingState runs.
     */
    private val _loadingState =
        MutableLiveData(LoadingBarVisibilityUiState(View.GONE))
    private val _closeSearchState =
        MutableLiveData<LiveEvent<CloseSearchViewUiState>>()

    private val _deepLinkState =
        MutableLiveData<LiveEvent<IntermediateDeeplinkUiState>>()

    /**
     * Exposed read-only through asLiveData, while the other public getters return the mutable
     * backing field typed as LiveData.
     */
    val dismissNotificationEvents: LiveData<LiveEvent<DismissNotificationUiState>>
        get() = _dismissNotificationEvents.asLiveData()

    val errorUiStateUpdates: LiveData<LiveEvent<ErrorMessageUiState>>
        get() = _errorUiStateUpdates

    val loadingState: LiveData<LoadingBarVisibilityUiState>
        get() = _loadingState

    val closeSearchState: LiveData<LiveEvent<CloseSearchViewUiState>>
        get() = _closeSearchState

    val deepLinkState: LiveData<LiveEvent<IntermediateDeeplinkUiState>>
        get() = _deepLinkState

    /**
     * Listener to attach to a SearchView. It reads and writes lastSearchQuery and searchViewOpened
     * only when its callbacks fire, after construction, so those properties can be declared below
     * it.
     */
    val textListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            _closeSearchState.postLiveEvent(CloseSearchViewUiState)
            searchViewOpened = false
            // handleSearchQuery runs before lastSearchQuery is updated, so an override can still
            // read the previous query there. For example, it sees "cat" while handling a submitted
            // "dog".
            handleSearchQuery(query)
            lastSearchQuery = query
            // Returning true tells SearchView the submit was handled, so it performs no default
            // action.
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            searchViewOpened = true
            if (newText.isNullOrEmpty()) {
                // Clearing the text, for example back to "", hides the loading bar in case a
                // search was still showing it.
                postHiddenLoadingState()
            }
            // Returning false leaves the text change to SearchView's default handling.
            return false
        }
    }

    var lastSearchQuery: String? = null
    /**
     * Set to true on every text change and to false on every submit.
     */
    var searchViewOpened: Boolean = false

    companion object {
        const val KEY_HAS_UPDATED_BADGE_COUNT = "has_updated_unseen_events"
    }

    /**
     * Uses setValue, so it must be called on the main thread. With no observer, the request is
     * dropped rather than thrown.
     */
    fun hideFabs() {
        if (onUiStateUpdated.hasObservers()) {
            onUiStateUpdated.value = HideFabsUiState
        }
    }

    fun hideKeyboard() {
        if (onUiStateUpdated.hasObservers()) {
            onUiStateUpdated.value = HideKeyboardUiState
        }
    }

    /**
     * postValue can be called from any thread. If both loading posts happen before the main thread
     * dispatches, only the last one is delivered.
     */
    fun postDisplayedLoadingState() {
        _loadingState.postValue(LoadingBarVisibilityUiState(View.VISIBLE))
    }

    fun postHiddenLoadingState() {
        _loadingState.postValue(LoadingBarVisibilityUiState(View.GONE))
    }

    /**
     * Clears the stored query and asks the view to close the search. searchViewOpened is left
     * unchanged here.
     */
    open fun resetSearchUi() {
        lastSearchQuery = null
        _closeSearchState.postLiveEvent(CloseSearchViewUiState)
    }

    /**
     * Hook called from onQueryTextSubmit with the submitted query, which may be null. The default
     * does nothing.
     */
    open fun handleSearchQuery(query: String?) {}

    open fun onEmptyStateClicked() {}

    /** As launchWithLoading, handing the block's result to [onSuccess]. */
    protected fun <T> launchWithLoading(onSuccess: suspend (T) -> Unit, block: suspend CoroutineScope.() -> T) =
        launchWithLoading { onSuccess(block()) }

    /**
     * Shows the loading bar synchronously on the caller's thread, then runs block in
     * viewModelScope. It uses ioDispatcher unless another context is given, so the work is
     * cancelled when the ViewModel is cleared.
     */
    protected fun launchWithLoading(
        coroutineContext: CoroutineContext = ioDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ) {
        postDisplayedLoadingState()
        viewModelScope.launch(coroutineContext) {
            try {
                block.invoke(this)
            } finally {
                if (isActive) {
                    // Some coroutines are Job.cancel()ed and their try/finally block will still be executed,
                    // but we don't really want to set this one to false if that's the case
                    postHiddenLoadingState()
                }
            }
        }
    }

    /*
        Navigation View Functions
    */

    fun deeplinkTo(navDeeplinkType: NavDeeplinkType, args: Bundle? = null) {
        // Wraps the type and optional args in an IntermediateDeeplinkUiState and posts it on
        // deepLinkState, so it can be called from any thread.
        val deeplink = NavDeeplink(navDeeplinkType, args)
        val uiState = IntermediateDeeplinkUiState(
            navDeeplink = deeplink
        )
        _deepLinkState.postLiveEvent(uiState)
    }

    fun launchExternalTo(intent: Intent) {
        // Throws rather than dropping the intent when the Fragment has not subscribed. setValue
        // also requires the main thread.
        if (!onUiStateUpdated.hasObservers()) {
            throw IllegalStateException("Unable to launch external intents, onUiStateUpdated has no observers. Have you added baseViewModel to your Fragment?")
        }
        onUiStateUpdated.value = LaunchExternalIntentUiState(intent)
    }

    /**
     * Same contract as launchExternalTo. A null navDirections is passed through to the observer
     * unchanged.
     */
    fun navigateTo(navDirections: NavDirections?) {
        if (!onUiStateUpdated.hasObservers()) {
            throw IllegalStateException("Unable to navigate, onUiStateUpdated has no observers. Have you added baseViewModel to your Fragment?")
        }
        onUiStateUpdated.value = NavigationUiState(navDirections)
    }

    /**
     * Any-thread variant of navigateTo that neither checks for observers nor throws.
     */
    fun postNavDirections(navDirections: NavDirections?) {
        onUiStateUpdated.postValue(NavigationUiState(navDirections))
    }

    /**
     * Checks for observers like navigateTo, but delivers through postValue, so the
     * NavigateUpUiState reaches the observer on a later main-thread pass.
     */
    fun navigateUp() {
        if (!onUiStateUpdated.hasObservers()) {
            throw IllegalStateException("Unable to navigateUp, onUiStateUpdated has no observers. Have you added baseViewModel to your Fragment?")
        }
        onUiStateUpdated.postValue(NavigateUpUiState)
    }

    /**
     * String errors go to errorUiStateUpdates, while the resource-id overload below goes through
     * onUiStateUpdated, so the Fragment must observe both.
     */
    fun postUiErrorState(errorText: String?, duration: Int = Snackbar.LENGTH_SHORT) {
        _errorUiStateUpdates.postLiveEvent(ErrorMessageUiState(errorText, duration))
    }

    fun postUiErrorState(@StringRes errorTextResId: Int?, duration: Int = Snackbar.LENGTH_SHORT) {
        onUiStateUpdated.postValue(ShowErrorResourceUiState(errorTextResId, duration))
    }

    /**
     * This is deprecated because we should not depend on a ViewModel to generate the correct error
     * message for an ApiException. We should be handling exceptions per case basis by extracting the
     * correct error message and formatting, then posting to the Fragment through the other showApiError
     * override.
     */
    @Deprecated(
        message = "Use postUiErrorState instead, calculate errorText on the VM side",
        replaceWith = ReplaceWith("postUiErrorState(resourcesProvider.getText(errorTextResId))")
    )
    /**
     * Dropped when nothing observes. The message defaults to empty.
     */
    fun showApiError(errorCode: Int, message: String = "", duration: Int = Snackbar.LENGTH_SHORT) {
        if (onUiStateUpdated.hasObservers()) {
            onUiStateUpdated.value = ShowApiErrorUiState(errorCode, message, duration)
        }
    }

    /**
     * Just pass in the throwable and we will hack it into the old showApiError flow.
     * TODO: We have to migrate better in the future
     */
    fun showApiError(throwable: Throwable) {
        // Only a TPApiException carries a code, so any other throwable is ignored. Every throwable
        // is also ignored when no observer is attached.
        if (onUiStateUpdated.hasObservers() && throwable is TPApiException) {
            showApiError(throwable.code, throwable.message)
        }
    }

    /**
     * The string and resource-id overloads both produce a ShowSnackbar state. postSnackbar is the
     * unchecked any-thread variant for text.
     */
    fun showSnackbar(text: String, duration: Int = Snackbar.LENGTH_SHORT) {
        if (!onUiStateUpdated.hasObservers()) {
            throw IllegalStateException("Unable to showSnackbar, onUiStateUpdated has no observers. Have you added baseViewModel to your Fragment?")
        }
        onUiStateUpdated.value = ShowSnackbar(text, duration)
    }

    fun postSnackbar(text: String, duration: Int = Snackbar.LENGTH_SHORT) {
        onUiStateUpdated.postValue(ShowSnackbar(text, duration))
    }

    fun showSnackbar(resId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
        if (!onUiStateUpdated.hasObservers()) {
            throw IllegalStateException("Unable to showSnackbar, onUiStateUpdated has no observers. Have you added baseViewModel to your Fragment?")
        }
        onUiStateUpdated.value = ShowSnackbar(resId, duration)
    }

    /**
     * Generic context for [copyToClipboard].
     * The [overrideFeedback] parameter should only be set to `true` when you aren't on Android 13 and
     * don't want to show any feedback for copying.
     */
    fun copyToClipboard(context: Context, input: String?, overrideFeedback: Boolean = false) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // input is used as both the clip label and the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(input, input))
        // Feedback is shown only up to S_V2, because later versions show their own copy
        // confirmation. The showSnackbar call throws if the Fragment is not observing, so this
        // method must run on the main thread with an observer attached.
        if (!overrideFeedback && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            val message = context.getString(R.string.clipboard_copying_completion_feedback)
            showSnackbar(message)
        }
    }

    /**
     * A 401 triggers a ForceLogout deeplink and still shows the error. For example, code 401 posts
     * the deeplink and then sets ShowApiErrorUiState(401, message, LENGTH_SHORT), while a 500 only
     * shows the error. Throwables that are not a TPApiException are ignored.
     */
    fun handleApiException(throwable: Throwable) {
        if (throwable is TPApiException) {
            if (throwable.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                forceLogout()
            }
            showApiError(throwable.code, throwable.message, Snackbar.LENGTH_SHORT)
        }
    }

    fun dismissNotification(id: Int) {
        // The event is posted even with no observer. The warning only records that nothing handles
        // it yet.
        _dismissNotificationEvents.postLiveEvent(DismissNotificationUiState(id))
        if (!dismissNotificationEvents.hasObservers()) {
            Logger.w { "dismissNotificationEvents has no observer to handle emission at the moment" }
        }
    }

    private fun forceLogout() {
        deeplinkTo(NavDeeplinkType.ForceLogout)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription added to disposable and leaves the container usable.
        // It runs once the ViewModel is destroyed.
        disposable.clear()
    }
}
