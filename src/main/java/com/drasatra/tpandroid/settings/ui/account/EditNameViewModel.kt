/*
 * Holds the editable first and last name, seeded from stored account info, and validates and
 * submits them. onViewCreated decides from the previous destination whether the header and back
 * button show, keeping that choice in SavedStateHandle. onSaveButtonClicked emits an empty-field
 * state or calls the settings service on the io scheduler, then updates prefs and navigates up on
 * success, or posts an error state on failure.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class EditNameViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val settingsService: SettingsService,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        /**
         * The first decision is saved under this key, so later calls reuse it instead of reading
         * the back stack again.
         */
        private const val KEY_IS_HEADER_DISPLAYED = "is_header_displayed"
    }

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    /**
     * Starts hidden until onViewCreated sets it.
     */
    val headerVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    private val _isBackButtonVisible = MutableLiveData<Boolean>()

    init {
        val accountInfo = prefs.getAccountInfo()
        accountInfo?.let {
            firstName.value = it.firstName
            lastName.value = it.lastName
        }
    }

    fun isBackButtonVisible(): LiveData<Boolean> = _isBackButtonVisible

    fun onViewCreated(previousFragment: Int?) {
        val isHeaderDisplayed = if (savedStateHandle.contains(KEY_IS_HEADER_DISPLAYED)) {
            savedStateHandle.get<Boolean>(KEY_IS_HEADER_DISPLAYED) ?: false
        } else {
            // Example: coming from AccountInfoFragment, or as root, gives true, so
            // headerVisibility becomes GONE and the back button is hidden; any other origin shows
            // both.
            val displayed = previousFragment == null ||
                previousFragment == R.id.AccountInfoFragment
            savedStateHandle.set(KEY_IS_HEADER_DISPLAYED, displayed)
            displayed
        }

        headerVisibility.value = if (isHeaderDisplayed) View.GONE else View.VISIBLE
        _isBackButtonVisible.value = !isHeaderDisplayed
    }

    fun onSaveButtonClicked() {
        val newFirstName = firstName.value
        val newLastName = lastName.value

        // Both stay null when no account info was stored and nothing was typed; the click then
        // does nothing.
        if (newFirstName == null || newLastName == null) {
            return
        }

        // First name is checked before last name, so one click emits at most one empty-field
        // state.
        if (newFirstName.isEmpty()) {
            onUiStateUpdated.value = FirstNameEmptyUiState
        } else if (newLastName.isEmpty()) {
            onUiStateUpdated.value = LastNameEmptyUiState
        } else {
            updateName(newFirstName, newLastName)
        }
    }

    private fun updateName(newFirstName: String, newLastName: String) {
        disposable.add(
            settingsService.updateRealName(newFirstName, newLastName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Prefs change only after the server call succeeds, so a failure leaves
                        // the stored name as it was.
                        prefs.updateName(newFirstName, newLastName)
                        navigateUp()
                    },
                    { throwable ->
                        postUiErrorState(throwable.message)
                    }
                )
        )
    }

}
