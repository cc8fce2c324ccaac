/*
 * Turns a tap on the add-bank-account action into a one-off event. The click handler launches a
 * coroutine that emits Unit on a private mutable flow, and observers collect it through the
 * read-only addBankEvent view.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments

import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BankAccountRequiredViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher = mainDispatcher, ioDispatcher = ioDispatcher) {

    private val _addBankEvent: MutableSharedFlow<Unit> = MutableEventFlow<Unit>()
    val addBankEvent: SharedFlow<Unit> = _addBankEvent.asSharedFlow()

    fun onAddBankAccountClick() {
        // Launched in viewModelScope, so a pending emission is cancelled together with the view
        // model.
        viewModelScope.launch { _addBankEvent.emitWhenReady() }
    }
}
