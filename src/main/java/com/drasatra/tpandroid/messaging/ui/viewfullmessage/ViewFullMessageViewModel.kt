/*
 * Loads one message through MessagingService on an io thread and publishes its text, a formatted
 * timestamp and which of two views to show as LiveData on the main thread. Errors go to
 * postUiErrorState with a text from ErrorMessagesProvider. copyMessage copies whatever text is
 * current, the empty string before the load finishes.
 */
package com.drasatra.tpandroid.messaging.ui.viewfullmessage

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.messaging.ui.utils.MessagingUiUtils
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewFullMessageViewModel @Inject constructor(
    private val messagingService: MessagingService,
    private val errorMessagesProvider: ErrorMessagesProvider,
    prefs: SharedPrefs
) : BaseViewModel() {

    val message = MutableLiveData("")
    val timestamp = MutableLiveData<String>()

    /**
     * Both start as GONE and exactly one is made VISIBLE when the load succeeds, so neither shows
     * while loading or after an error.
     */
    val userVisibility = MutableLiveData(View.GONE)
    val coparentVisibility = MutableLiveData(View.GONE)

    /**
     * Read once when the view model is built; if it is null, every loaded message makes
     * coparentVisibility VISIBLE.
     */
    val userId = prefs.accountInfo?.userId

    fun initialize(messageId: Int) {
        messagingService.getMessage(messageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { postUiErrorState(errorMessagesProvider.getErrorMessage(it)) },
                onSuccess = {
                    message.value = it.message
                    timestamp.value = MessagingUiUtils.getMessageInConversationTimestamp(it.entryDate)
                    if (userId == null || it.userId != userId)
                        coparentVisibility.value = View.VISIBLE
                    else
                        userVisibility.value = View.VISIBLE
                }
            ).addTo(disposable)
    }

    /**
     * The Boolean return fits a long-click handler, where true marks the event as consumed.
     */
    fun copyMessage(view: View): Boolean {
        copyToClipboard(view.context, message.value!!)
        return true
    }
}
