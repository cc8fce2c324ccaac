/*
 * Holds the MFA dialog's prompt text and the finished code as LiveData, which the fragment binds
 * to or reads. The completed code also triggers a dismiss state.
 */
package com.drasatra.tpandroid.login.ui.mfa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MfaRequestViewModel @Inject constructor(
  loginService: LoginService,
  resourcesProvider: ResourcesProvider
) : BaseViewModel() {
  private val _mfaText = MutableLiveData("")
  val mfaText: LiveData<String> = _mfaText

  private val _completedCode = MutableLiveData<String?>(null)
  val completedCode: LiveData<String?> = _completedCode

  private val loginService: LoginService
  private val resourcesProvider: ResourcesProvider

  init {
    this.loginService = loginService
    this.resourcesProvider = resourcesProvider
  }

  fun onViewCreated() {
    getLoginMessage()
  }

  /**
   * Input that becomes incomplete again does not clear a code that was already stored.
   */
  fun onCodeComplete(isComplete: Boolean, code: String) {
    if (isComplete) {
      // The code is posted before the dismiss state, so it is stored by the time onDetach reads
      // completedCode.
      _completedCode.postValue(code)
      onUiStateUpdated.postValue(DismissMfaRequestDialog)
    }
  }

  private fun getLoginMessage() {
    // An empty or whitespace-only service message falls back to the localized default prompt.
    val mfaText = loginService.mfaLoginMessage.ifBlank {
      resourcesProvider.getString(R.string.enter_verification_code)
    }
    _mfaText.postValue(mfaText)
  }
}
