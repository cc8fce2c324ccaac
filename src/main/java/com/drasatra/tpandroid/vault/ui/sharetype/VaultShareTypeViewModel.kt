/*
 * Drives a screen that shares a vault item as a clipboard link, through another app's share sheet,
 * or by email. onViewCreated stores the item and share type and fills the header and button texts.
 * The view then feeds in the email, note and expiry choice, and onSendLinkClicked asks
 * VaultService for a link or an email, running the request on an IO thread and handling the result
 * on the main thread. Results come back as UI states, error messages or navigation. onViewCreated
 * must run before onSendLinkClicked, because shareType and vaultItem are lateinit and reading them
 * earlier throws. Subscriptions are added to the inherited disposable.
 */
package com.drasatra.tpandroid.vault.ui.sharetype

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.service.VaultService
import com.drasatra.tpandroid.vault.ui.shareitem.VaultShareType
import com.drasatra.tpandroid.vault.utils.VaultDateTimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VaultShareTypeViewModel
@Inject
constructor(
  private val vaultService: VaultService,
  private val resourcesProvider: ResourcesProvider
) : BaseViewModel() {
  // checkValidInputs returns these; INVALID_EMAIL refers to the address field.
  enum class EmailInputError() {
    INVALID_EMAIL, INVALID_NOTE
  }

  // The declaration order matches the spinner positions 0, 1 and 2 that linkSelection maps.
  enum class LinkExpirationTime() {
    OneDay, TwoDays, Never
  }

  private val _topHeaderText = MutableLiveData<String>("")
  val topHeaderText: LiveData<String>
    get() = _topHeaderText
  private val _bottomHeaderText = MutableLiveData<String>("")
  val bottomHeaderText: LiveData<String>
    get() = _bottomHeaderText
  // Unlike the header texts, this and note are exposed as MutableLiveData so they can be written
  // from outside; sendShareEmail reads their current values.
  val emailAddress = MutableLiveData<String>()
  val note = MutableLiveData<String>()
  // Holds View.VISIBLE or View.GONE. It is visible until onViewCreated hides it for any type other
  // than Email.
  val emailVisibility = MutableLiveData<Int>()
  private val _buttonText = MutableLiveData<String>()
  val buttonText: LiveData<String>
    get() = _buttonText
  // Starts at OneDay, so a link requested before any selection expires after one day.
  private val _linkExpirationTime = MutableLiveData<LinkExpirationTime>(LinkExpirationTime.OneDay)
  val linkExpirationTime: LiveData<LinkExpirationTime>
    get() = _linkExpirationTime

  // Starting with empty strings keeps emailAddress and note non-null, so sendShareEmail reaches
  // validation instead of dropping out at a null value.
  init {
    emailAddress.value = ""
    note.value = ""
    emailVisibility.value = View.VISIBLE
  }

  private lateinit var shareType: VaultShareType
  private lateinit var vaultItem: TPVaultItem

  fun onViewCreated(vaultItem: TPVaultItem, shareType: VaultShareType) {
    this.shareType = shareType
    this.vaultItem = vaultItem
    emailVisibility.value = if (shareType == VaultShareType.Email) View.VISIBLE else View.GONE
    // CopyToClipboard gets the select label; Intent and Email get send.
    val buttonNameResId = run { if (shareType == VaultShareType.CopyToClipboard)
      R.string.select else R.string.send }
    _buttonText.value = resourcesProvider.getString(buttonNameResId)

    setupHeaders(shareType)
  }

  // Example: position 1 gives TwoDays, while position 3 or -1 returns with the current choice
  // unchanged.
  fun linkSelection(position: Int) {
    val linkTime = when(position) {
      0 -> LinkExpirationTime.OneDay
      1 -> LinkExpirationTime.TwoDays
      2 -> LinkExpirationTime.Never
      else -> return
    }
    // postValue delivers later on the main thread, so reading linkExpirationTime right after this
    // call can still give the old value.
    _linkExpirationTime.postValue(linkTime)
  }

  // The view is used only for its Context, which the clipboard copy needs.
  fun onSendLinkClicked(view: View) {
    when (shareType) {
      VaultShareType.CopyToClipboard, VaultShareType.Intent -> {
        getShareLink(view.context)
      }
      VaultShareType.Email -> sendShareEmail()
    }
  }

  // Email fills both headers; the other two types leave the top header empty and show only their
  // own bottom text.
  private fun setupHeaders(shareType: VaultShareType) {
    val pair = when (shareType) {
      VaultShareType.CopyToClipboard -> {
        Pair(
          "",
          resourcesProvider.getString(com.drasatra.tpandroid.vault.R.string.copy_sharable_link)
        )
      }
      VaultShareType.Intent -> {
        Pair(
          "",
          resourcesProvider.getString(com.drasatra.tpandroid.vault.R.string.share_via_app)
        )
      }
      VaultShareType.Email -> {
        Pair(
          resourcesProvider.getString(com.drasatra.tpandroid.vault.R.string.email_link_to_vault_file),
          resourcesProvider.getString(com.drasatra.tpandroid.vault.R.string.link_expiration_time)
        )
      }
    }

    _topHeaderText.postValue(pair.first)
    _bottomHeaderText.postValue(pair.second)
  }

  // Checks run only for Email, so other types always get an empty list. Example: an invalid
  // address with a blank note gives [INVALID_EMAIL, INVALID_NOTE].
  private fun checkValidInputs(emailOrPhone: String?, note: String?): List<EmailInputError> {
    val errors = mutableListOf<EmailInputError>()
    if (shareType == VaultShareType.Email) {
      if (!RegexUtils.isValidEmail(emailOrPhone))
        errors += EmailInputError.INVALID_EMAIL
      if (note.isNullOrEmpty()) {
        errors += EmailInputError.INVALID_NOTE
      }
    }

    return errors
  }

  private fun getShareLink(context: Context) {
    // If the item has no id or no ticks can be worked out, the method returns without a request
    // and without any UI state.
    val linkExpirationTicks: Long? = linkExpirationTime.value?.let {
      VaultDateTimeUtils.getShareLinkTicks(it)
    }
    val shareUrl = vaultItem.itemId?.let { itemId->
      linkExpirationTicks?.let { ticks -> vaultService.getShareLink(itemId, ticks) }
    } ?: return

    shareUrl
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onError = {
        postUiErrorState(it.message)
      },
      onSuccess = { url ->
        when(shareType) {
          // Email never reaches this success branch, because onSendLinkClicked sends Email to
          // sendShareEmail.
          VaultShareType.CopyToClipboard -> {
            copyToClipboard(context, url)
            // The clipboard path leaves the screen once the link is copied; the Intent path stays
            // so the share sheet can be shown.
            navigateUp()
          }
          VaultShareType.Intent -> {
            createShareIntent(url)
          }
          else -> {
          }
        }
      }).addTo(disposable)

  }

  private fun createShareIntent(url: String) {
    Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, url)
    }.also {
      // Setting value directly is allowed here because this runs inside onSuccess, which is
      // observed on the main thread.
      onUiStateUpdated.value = ShareIntentUiState(it)
    }
  }

  private fun sendShareEmail() {
    val email = checkValidInputs(emailAddress.value, note.value)
    // The validation result is posted even when it is an empty list, and it is posted before the
    // check that decides whether to send.
    onUiStateUpdated.postValue(ShareInputErrorUiState(email))
    if (email.isEmpty()) {
      val linkExpirationTicks: Long? = linkExpirationTime.value?.let {
        VaultDateTimeUtils.getShareLinkTicks(it)
      }

      // A null item id, address, note or ticks value skips the request without any feedback beyond
      // the error state already posted.
      val shareUrl = vaultItem.itemId?.let { itemId->
        emailAddress.value?.let { email->
          note.value?.let { note->
            linkExpirationTicks?.let { ticks -> vaultService.sendShareEmail(itemId, email, note, ticks) }
          }
        }
      } ?: return

      // Success is signalled only by completion with no value, which leaves the screen; a failure
      // posts its message as an error state.
      shareUrl
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = {
          postUiErrorState(it.message)
        },
          onComplete = {
            navigateUp()
          }).addTo(disposable)
    }
  }
}
