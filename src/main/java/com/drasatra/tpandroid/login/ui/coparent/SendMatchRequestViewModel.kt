/*
 * Stores the match id and turns the user's actions into UI effects. A send click emits
 * ShowDialogUiState, and a copy click puts the id on the clipboard. The invitation result is
 * handled here: on success it shows a snackbar and navigates up, and on failure it posts a
 * non-blank error. initialize must run before any copy click.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SendMatchRequestViewModel @Inject constructor(
    var loginService: LoginService,
) : BaseViewModel() {

    private val _matchId = MutableLiveData<String>()
    val matchId: LiveData<String>
        get() = _matchId

    fun initialize(matchId: String) {
        _matchId.value = matchId
    }

    fun onSendToMyCoParentClicked() {
        onUiStateUpdated.value = ShowDialogUiState
    }

    fun onCopyMatchCodeClicked(view: View) {
        // Throws if initialize has not yet set a value.
        copyToClipboard(view.context, matchId.value!!)
    }

    fun handleInvitationResult(result: Bundle) {
        // getBoolean returns false when the key is absent, so a bundle without the flag takes the
        // failure branch.
        when (result.getBoolean("com.talkinparents.tpandroid.SendInvitationDialogFragment.KEY_SUCCESS")) {
            true -> {
                showSnackbar(R.string.invitation_sent)
                navigateUp()
            }
            false -> {
                result.getString("com.talkinparents.tpandroid.SendInvitationDialogFragment.KEY_ERROR")?.let {
                    if (it.isNotBlank()) {
                        // A missing or blank error string leaves the UI unchanged.
                        postUiErrorState(it, 0)
                    }
                }
            }
        }
    }
}
