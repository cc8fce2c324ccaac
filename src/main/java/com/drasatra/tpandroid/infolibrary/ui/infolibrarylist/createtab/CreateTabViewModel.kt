/*
 * Drives a dialog that either creates a new info library tab or renames an existing one. onCreate
 * must be called first: it stores the tab to edit and posts the initial dialog content.
 * onActionButtonClick then validates tabName and calls the matching InfoLibraryService method,
 * subscribing on the io scheduler and observing on the main thread. On success, result receives a
 * CreateTabResult and OnTabCreatedUiState is posted. Each subscription is added to the inherited
 * disposable.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateTabViewModel @Inject constructor(
    private val service: InfoLibraryService,
    private val trackingService: TrackingService,
    private val resourcesProvider: ResourcesProvider,
    private val errorMessagesProvider: ErrorMessagesProvider
) : BaseViewModel() {

    /**
     * Set by onCreate; null, or a tab whose tabId is 0, makes the action button create a new tab
     * instead of editing.
     */
    private var editableTab: TPInfoLibraryTab? = null

    /**
     * Entered tab name, read and validated on every action click.
     */
    val tabName = MutableLiveData<String>()

    /**
     * Stays null until a create or edit completes.
     */
    private val _result = MutableLiveData<CreateTabResult?>(null)
    val result: LiveData<CreateTabResult?> get() = _result

    fun onCreate(tab: TPInfoLibraryTab?) {
        editableTab = tab
        // Edit mode prefills the current name and shows no hint; create mode leaves the name null
        // and shows a hint.
        val initialUiState = if (tab != null)
            InitialCreateTabUiState(
                resourcesProvider.getString(R.string.edit_tab_dialog_title_rename_tab),
                tab.name,
                null,
                resourcesProvider.getString(R.string.save),
            )
        else
            InitialCreateTabUiState(
                resourcesProvider.getString(R.string.new_tab),
                null,
                resourcesProvider.getString(R.string.tab_name),
                resourcesProvider.getString(R.string.create_tab),
            )
        // postValue delivers the state asynchronously, so it can be called off the main thread.
        onUiStateUpdated.postValue(initialUiState)
    }

    fun onActionButtonClick() {
        val tab = editableTab
        // Example: a tab passed to onCreate with tabId 0 still goes to createNewTab.
        if (tab != null && tab.tabId != 0) editTab(tab)
        else createNewTab()
    }

    private fun createNewTab() {
        if (verifyInputs()) {
            // verifyInputs has already rejected null, so this return only satisfies the nullable
            // type.
            val tabName = tabName.value ?: return
            // A null Completable from the service ends the click silently, with no loading or
            // error state.
            val completable = service.createTab(tabName) ?: return
            completable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Loading is shown when the subscription starts, before the request runs.
                    postDisplayedLoadingState()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    postHiddenLoadingState()
                }
                .doOnError {
                    // Loading is hidden on both completion and error, before the subscribeBy
                    // callbacks run; API errors go to showApiError with their code, and other
                    // errors to a provider message.
                    postHiddenLoadingState()
                }
                .subscribeBy(
                    onError = {
                        if (it is TPApiException) showApiError(it.code)
                        else postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                        Logger.i(throwable = it) { "Error creating new tab" }
                    },
                    onComplete = {
                        trackingService.trackEvent(
                            ActionTrackingEvent(
                                ActionEvent.CreateTab,
                                TrackingFeatureNames.InfoLibrary
                            )
                        )
                        onTabEditingComplete()
                    },
                )
                .addTo(disposable)
        }
    }

    private fun editTab(tab: TPInfoLibraryTab) {
        if (verifyInputs()) {
            val tabName = tabName.value
            // The service call is skipped when the name is null.
            service.editTab(tab.tabId, tabName ?: return)?.let { completable ->
                completable
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        postDisplayedLoadingState()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        postHiddenLoadingState()
                    }
                    .doOnError {
                        // On success, the result carries a copy of the tab with the new name;
                        // requireNotNull cannot fail because tabName was checked before the call.
                        postHiddenLoadingState()
                    }
                    .subscribeBy(
                        onError = {
                            Logger.i(throwable = it) { "Error editing tab" }
                            if (it is TPApiException) showApiError(it.code)
                            else postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                        },
                        onComplete = {
                            onTabEditingComplete(tab.copy(name = requireNotNull(tabName)))
                        }
                    ).addTo(disposable)
            }
        }
    }

    /**
     * Creation passes no tab, so its result holds null.
     */
    private fun onTabEditingComplete(tab: TPInfoLibraryTab? = null) {
        // Posted before OnTabCreatedUiState.
        _result.postValue(CreateTabResult(tab))
        onUiStateUpdated.postValue(OnTabCreatedUiState)
    }

    private fun verifyInputs(): Boolean {
        // Uses setValue, unlike the postValue calls elsewhere, so observers receive both the reset
        // and the error; this requires a main-thread call.
        onUiStateUpdated.value = ResetInputErrorUiState
        // Example: null or "" posts ErrorTabNameUiState and returns false, but "  " passes because
        // only emptiness is checked.
        return if (tabName.value.isNullOrEmpty()) {
            onUiStateUpdated.value = ErrorTabNameUiState
            false
        } else true
    }
}
