/*
 * Hilt-injected ViewModel for the playback fragment, holding one mutable LiveData string,
 * callDate, that the data-bound layout can read.
 */
package com.drasatra.tpandroid.calling.ui.playback

import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.utilities.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlaybackViewModel @Inject constructor() : BaseViewModel() {

    val callDate = MutableLiveData<String>()
}
