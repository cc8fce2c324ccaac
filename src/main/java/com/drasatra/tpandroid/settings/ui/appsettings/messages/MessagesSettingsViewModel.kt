/*
 * Holds the show-timestamp toggle for the messages settings screen. It is seeded from SharedPrefs
 * at construction, and each click flips it and writes it straight back, so the stored preference
 * and the LiveData stay in step.
 */
package com.drasatra.tpandroid.settings.ui.appsettings.messages

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class MessagesSettingsViewModel @Inject constructor(
    private val sharedPrefs: SharedPrefs,
) : BaseViewModel() {

    val showTimestamp = MutableLiveData<Boolean>()

    init {
        showTimestamp.value = false
        showTimestamp.value = sharedPrefs.showMessagesTimestamp()
    }

    fun onShowTimestampClicked() {
        // The non-null assertions rely on init having already set a value.
        showTimestamp.value = !showTimestamp.value!!
        sharedPrefs.setShowMessagesTimestamp(showTimestamp.value!!)
    }
}
