package com.drasatra.tpandroid.settings.ui.agreement

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.constants.AgreementType
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Class for interacting with the [ShowAgreementFragment] UI.
 */
@HiltViewModel
class ShowAgreementViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val sharedPrefs: AppSharedPrefs,
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    /**
     * Stays false until onCreateView reads the theme, which it does before getAgreementUrl so the
     * first URL state carries the right dark mode flag.
     */
    private var isDarkModeActive = false
    /**
     * Holds 0 until the calling terms response arrives; acceptCallingConsent sends whatever value
     * is held when the button is pressed.
     */
    private var termsId = 0
    /**
     * Indicates tha type of agreement that the user is currently viewing.
     */
    private val agreementType: MutableLiveData<Int?> =
        MutableLiveData(0)

    /**
     * Property to control the visibility of the [R.id.webView].
     */
    val webViewVisibility: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Property to control the visibility of the [R.id.htmlView].
     * Data binding requires a LiveData type property in order to change widget visibility.
     * Therefore a LiveData<Int> property is being returned, but the value if fetched and transformed from [webViewVisibility]
     * If either [R.id.webView] or [R.id.htmlView] get changed the other needs to get changed as well.
     */
    val htmlVisibility: LiveData<Int?> = webViewVisibility.map {
        // The html view is always the opposite of the web view. A null web view value counts as
        // hidden, so the html view then shows.
        if(it == null || it != View.VISIBLE){
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    /**
     * Property to control the text displayed on the close button.
     * Default value indicates close since that should be displayed most of the time.
     */
    val buttonText: MutableLiveData<Int?> = MutableLiveData(R.string.close)
    /**
     * Property to control the visibility of the agreement button.
     */
    val buttonVisibility: MutableLiveData<Int?> = MutableLiveData()

    /**
     * These defaults apply before onCreateView; getAgreementUrl then overwrites them based on the
     * type.
     */
    init {
        // Set default values for data binding views before creation
        webViewVisibility.value = View.VISIBLE
        buttonVisibility.value = View.VISIBLE
    }

    /**
     * Method to perform any relevant functionality when the view is created.
     */
    fun onCreateView(args: ShowAgreementFragmentArgs, context: Context) {
        // Store if dark mode is active so we can request the correct HTML for displaying colors
        isDarkModeActive = sharedPrefs.appTheme.isDarkModeActive(context)
        // Get agreement URL for data provided in arguments
        getAgreementUrl(args.type, args.showButton)
    }

    /**
     * Method to handle when the user clicks the close/agree button.
     * A button press has different functionality depending on what type of agreement is being display.
     */
    fun onButtonClick() {
        // These type values must match the branches in getAgreementUrl, which stores the type. The
        // initial 0 falls into the close branch.
        when (agreementType.value) {
            // Navigation for this type happens only after the accept call succeeds, not on the
            // click itself.
            3 -> {
                // Accept the calling consent
                acceptCallingConsent()
            }
            // These types do not navigate here; the state carries the type so the observer can
            // decide what accepting means.
            4,
            5 -> {
                // Emit new state notifying that the agreement was accepted
                onUiStateUpdated.value = OnAgreementAccepted(agreementType.value!!)
            }
            else -> {
                // Attempt to close the fragment
                onCloseButtonClicked()
            }
        }
    }

    /**
     * Method for closing the fragment and returning to the prior screen.
     */
    private fun onCloseButtonClicked() {
        // Attempt to close the fragment
        navigateUp()
    }

    /**
     * Method to get the URL required for an agreement to render.
     */
    private fun getAgreementUrl(type: Int, showButton: Boolean) {
        // Store the type for later use such as HTML changes in the ui
        agreementType.value = type
        // Types 3, 4 and 5 show an accept button, and every other type shows close.
        when(type) {
            // For this type, button visibility is applied only when the terms arrive in
            // getCallingConsentUrl. Until then the button stays hidden.
            3 -> {
                // Calling terms of service also requires an additional API call to backend
                // HTML view will not render so hide it prior to Api response
                webViewVisibility.value = View.GONE
                buttonVisibility.value = View.GONE
                // Set button update from ViewModel since it does change based on Params
                buttonText.value = R.string.accept
                // The terms text is rendered by the html view, not loaded as a URL.
                getCallingConsentUrl(showButton)
            }
            4,
            5 -> {
                // Show the web view
                webViewVisibility.value = View.VISIBLE
                // Set button update from ViewModel since it does change based on Params
                buttonText.value = R.string.accept
                buttonVisibility.value = if (showButton) View.VISIBLE else View.GONE
                // Pull URL based on type
                AgreementType.getAgreementTypeUrl(context, type)?.let {
                    // If no URL exists for the type, no state is emitted and the web view stays
                    // visible with nothing loaded.
                    onUiStateUpdated.value = OnUrlFoundUiState(it, isDarkModeActive)
                }
            }
            else -> {
                // Show the web view
                webViewVisibility.value = View.VISIBLE
                // Set button update from ViewModel since it does change based on Params
                buttonText.value = R.string.close
                buttonVisibility.value = if (showButton) View.VISIBLE else View.GONE
                // Pull URL based on type
                AgreementType.getAgreementTypeUrl(context, type)?.let {
                    onUiStateUpdated.value = OnUrlFoundUiState(it, isDarkModeActive)
                }
            }
        }
    }

    /**
     * Method to accept a calling consent agreement and moving on from this screen.
     * The api call must be successful before navigating away.
     */
    private fun acceptCallingConsent() {
        // On error the screen stays open and shows the message, so the user can press the button
        // again.
        disposable.add(
            settingsService.acceptCallingTermsOfService(termsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Navigate back to the prior screen
                    navigateUp()
                },{
                    // Display an error
                    postUiErrorState(it.message)
                })
        )
    }
    /**
     * Method to get the Calling Consent agreement url for the current user.
     */
    private fun getCallingConsentUrl(showButton: Boolean){
        // Work runs on the io scheduler, and results come back on the main thread, where LiveData
        // values may be set directly. The loading state is hidden on both success and error.
        disposable.add(
            settingsService.getCallingTermsOfServiceUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Display a loading state and wait for the request to completed
                    postDisplayedLoadingState()
                }.doOnSuccess{
                    // Hide loading state once we're successfully finished
                    postHiddenLoadingState()
                }.doOnError {
                    // Hide loading state due to error
                    postHiddenLoadingState()
                }.subscribe({
                    // Store the termsId for the user
                    termsId = it.itemId
                    // Show the text to be agreed to
                    onUiStateUpdated.value = OnTermsOfServiceUpdatedUiState(it.text)
                    // Update Button visibility
                    buttonVisibility.value = if (showButton) View.VISIBLE else View.GONE
                },{
                    // The loading state has already been hidden by doOnError before this runs.
                    postUiErrorState(it.message)
                })
        )
    }
    /**
     * Method to get the user consents URL.
     */
    private fun getConsentsUrl(){
        disposable.add(
            settingsService.getConsentsUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Display a loading state and wait for the request to completed
                    postDisplayedLoadingState()
                }.doOnSuccess{
                    // Hide loading state once we're successfully finished
                    postHiddenLoadingState()
                }.doOnError {
                    // Hide loading state due to error
                    postHiddenLoadingState()
                }.subscribe({
                    // Display the listed consent URL thru our HTML Web view
                    onUiStateUpdated.value = OnUrlFoundUiState(it, isDarkModeActive)
                },{
                    // Display an error
                    postUiErrorState(it.message)
                })
        )
    }
}
