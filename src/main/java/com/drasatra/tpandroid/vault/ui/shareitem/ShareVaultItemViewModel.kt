/*
 * Keeps the vault item being shared and shows its name through fileName, which holds an empty
 * string until initialize is called. Each share action does no sharing itself: it only sets
 * onUiStateUpdated, inherited from BaseViewModel, to a ShareSelectedUiState naming the chosen
 * VaultShareType, and an observer acts on it.
 */
package com.drasatra.tpandroid.vault.ui.shareitem

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.vault.models.TPVaultItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareVaultItemViewModel @Inject constructor() : BaseViewModel() {

    private var vaultItem: TPVaultItem? = null

    val fileName = MutableLiveData<String>("")

    /**
     * Call this before the screen shows the name, or fileName stays empty.
     */
    fun initialize(vaultItem: TPVaultItem) {
        this.vaultItem = vaultItem
        fileName.value = vaultItem.name
    }

    fun copyLinkToClipboard() {
        onUiStateUpdated.value = ShareSelectedUiState(VaultShareType.CopyToClipboard)
    }

    fun shareViaEmail() {
        onUiStateUpdated.value = ShareSelectedUiState(VaultShareType.Email)
    }

    fun shareViaIntent() {
        onUiStateUpdated.value = ShareSelectedUiState(VaultShareType.Intent)
    }
}
