/*
 * Loads one info library card, spreads its metadata and contact fields into LiveData for a
 * data-bound screen, and turns the phone, email and address fields into dial, mail and map
 * intents. onCreate must run first: it stores the card and picks one of two fetches, both ending
 * in showInfoCardItems, which fills the values and then recomputes the visibility flags. The
 * visibility values depend on the text values, so the texts are always written before
 * updateVisibility reads them. Delete, edit, and the link actions act on the state this load
 * leaves behind.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.BadgeType
import com.drasatra.tpandroid.core.networking.models.BadgeUpdateType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.FieldType
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibCardFields
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewCardViewModel @Inject constructor(
    private val infoLibraryService: InfoLibraryService,
    private val badgeManager: BadgeManager,
    private val prefs: SharedPrefs,
    savedStateHandle: SavedStateHandle
    ): BaseViewModel() {

    private lateinit var infoCard: TPInfoLibraryCard
    private var field: List<TPInfoLibCardFields>? = null

    /**
     * A nullable flag kept in the saved state handle under this key; null and false both mean the
     * badge has not yet been decremented for this screen.
     */
    private var hasUpdatedBadgeCount by savedStateHandle.primitiveStateDelegate<Boolean>("has_updated_unseen_events")

    val cardTitle = MutableLiveData<String>()
    val cardDescription = MutableLiveData<String>()
    val cardCreated = MutableLiveData<String>()
    val cardEdited = MutableLiveData<String>()
    /**
     * Holds a string resource ID, not text; 0 means no sharing label has been chosen yet, which
     * updateVisibility treats as hidden.
     */
    val cardShared = MutableLiveData<Int>().apply { value = 0 }
    val cardSharedImage = MutableLiveData<Drawable>()
    val cardViewed = MutableLiveData<String>()
    val fieldName = MutableLiveData<String>().apply { value = "" }
    val fieldPhone = MutableLiveData<String>().apply { value = "" }
    val fieldEmail = MutableLiveData<String>().apply { value = "" }

    val fieldAddress = MutableLiveData<String>().apply { value = "" }
    val fieldCity = MutableLiveData<String>().apply { value = "" }
    val fieldState = MutableLiveData<String>().apply { value = "" }
    val fieldZip = MutableLiveData<String>().apply { value = "" }
    val tabName = MutableLiveData<String>()
    val editedCardVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val sharedVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val createdVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val tabNameVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val viewedVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    /**
     * Derived from fieldPhone, so it updates on its own whenever the formatted number changes; a
     * null from phone formatting hides the row.
     */
    val phoneVisibility: LiveData<Int> = fieldPhone.map { s: String? ->
        if (s.isNullOrBlank()) View.GONE else View.VISIBLE
    }
    var emailVisibility: LiveData<Int> = fieldEmail.map { s: String? ->
        if (s.isNullOrBlank()) View.GONE else View.VISIBLE
    }
    /**
     * Uses an emptiness check rather than a blank check, so a name made only of spaces still
     * shows.
     */
    val nameVisibility: LiveData<Int> = fieldName.map { s: String? ->
        if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Read from prefs on every access, so it follows the account currently stored; it is null when
     * no account info is saved.
     */
    private val userId get() = prefs.getAccountInfo()?.userId

    fun onCreate(card: TPInfoLibraryCard, context: Context) {
        infoCard = card
        // Cards owned by someone else go through viewCard, which may also decrement the badge; the
        // owner's cards are fetched with getCard. If both IDs are null they compare equal, and
        // updateCard is used.
        if (card.userID != userId) {
            viewCard(card.itemId, context, card.isNew)
        } else {
            updateCard(card.itemId, context)
        }
    }

    private fun updateCard(cardID: Int, context: Context) {
        disposable.add(infoLibraryService.getCard(cardID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .subscribe({ card ->
                showInfoCardItems(card = card, context)
            }, {
                // Unlike viewCard, a failure here reaches the UI as an error state.
                postUiErrorState(it.message)
            })
        )
    }

    /**
     * Must run on the main thread because it assigns LiveData values directly; both callers
     * observe on the main scheduler first.
     */
    private fun showInfoCardItems(card: TPInfoLibraryCard, context: Context) {
        infoCard = card
        cardCreated.value = DateTimeUtils.getInfoLibraryTimestamp(card.createdWhen)
        val editedString = infoCard.updatedWhen?.let { DateTimeUtils.getInfoLibraryTimestamp(it) }
        val viewedString = card.viewedWhen?.let { DateTimeUtils.getInfoLibraryTimestamp(it) }
        cardTitle.value = infoCard.title
        cardDescription.value = infoCard.description
        cardEdited.value = editedString
        // For example, a shared card whose userID matches the stored account gets R.string.shared;
        // a shared card from another user gets R.string.shared_with_me.
        val sharedString = when {
            infoCard.shared && isMyCard(infoCard = card) -> R.string.shared
            infoCard.shared -> R.string.shared_with_me
            else -> R.string.not_shared
        }
        cardShared.value = sharedString
        if (card.shared) {
            cardSharedImage.value = AppCompatResources.getDrawable(context, R.drawable.ic_shared_with_me)
        } else {
            cardSharedImage.value = AppCompatResources.getDrawable(context,
                com.drasatra.tpandroid.core.ui.R.drawable.ic_private_icon)
        }
        // Each field writes only its own LiveData, so a type missing from the list keeps its
        // previous value, and a repeated type keeps the last one.
        for(fields in card.fields) {
            setFields(fields)
        }

        when {
            !card.shared -> { viewedVisibility.value = View.GONE }
            card.viewedWhen != null && isMyCard(infoCard = card) -> {
                cardViewed.value = viewedString
            }
            card.viewedWhen != null -> {
                cardViewed.value = viewedString
            }
            else -> {
                // Reached only for a shared card with no viewedWhen, so the row shows a not-viewed
                // message instead of a timestamp.
                cardViewed.value = context.getString(R.string.card_not_viewed)
            }
        }
        // A null tab name becomes an empty string, which updateVisibility turns into GONE.
        tabName.value = card.tabName ?: ""
        updateVisibility()
    }

    private fun updateVisibility() {
        createdVisibility.value = if(cardCreated.value?.isNotEmpty() == true) View.VISIBLE else View.GONE
        editedCardVisibility.value = if(cardEdited.value?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // The non-null assertion relies on cardShared starting at 0 and only ever receiving
        // resource IDs, which are nonzero, so any chosen label makes the row visible.
        sharedVisibility.value = if(cardShared.value!! > 0) View.VISIBLE else View.GONE
        tabNameVisibility.value = if(tabName.value?.isNotEmpty() == true) View.VISIBLE else View.GONE
        viewedVisibility.value = if(cardViewed.value?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    private fun viewCard(cardID: Int, context: Context, isUnseen: Boolean) {
        disposable.add(infoLibraryService.viewCard(cardID)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                postDisplayedLoadingState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                postHiddenLoadingState()
            }
            .doOnError {
                postHiddenLoadingState()
            }
            .subscribeBy(
                onError = {
                    Logger.d { "Failed to viewCard" }
                },
                onSuccess = { card ->
                    showInfoCardItems(card, context)
                    updateBadgeCountIfNeeded(isUnseen)
                }
            )
        )
    }

    private fun updateBadgeCountIfNeeded(isUnseen: Boolean) {
        // Checking for not true covers both null and false. When isUnseen is true and the flag is
        // null, the count drops by one and the flag is set, so any later call on this screen skips
        // the decrement.
        if(isUnseen && hasUpdatedBadgeCount != true) {
            badgeManager.updateBadgeCount(BadgeUpdateType.Decrement, BadgeType.InfoLibrary)
            hasUpdatedBadgeCount = true
        }
    }

    private fun setFields(fields: TPInfoLibCardFields) {
        field = listOf(fields)
        when(fields.type) {
            FieldType.NAME -> fieldName.value = fields.content
            // Formats with US rules, so "5551234567" becomes "(555) 123-4567". If the input cannot
            // be formatted the result is null, and the phone row is hidden.
            FieldType.PHONE -> fieldPhone.value = PhoneNumberUtils.formatNumber(fields.content, "US")
            FieldType.EMAIL -> fieldEmail.value = fields.content
            FieldType.ADDRESS -> fieldAddress.value = fields.content
            FieldType.CITY -> fieldCity.value = fields.content
            FieldType.STATE -> fieldState.value = fields.content
            FieldType.ZIP -> fieldZip.value = fields.content
        }
    }

    fun isMyCard(infoCard: TPInfoLibraryCard) : Boolean {
        // The null check means a card with no userID is never counted as mine, even when no
        // account is stored.
        return infoCard.userID == prefs.getAccountInfo()?.userId && infoCard.userID != null
    }

    fun editCurrentCard() {
        // Depends on infoCard being set by onCreate; calling this earlier throws because the
        // property is lateinit.
        navigateTo(ViewInfoCardFragmentDirections.editCardFromView(infoCard, tabName = tabName.value))
    }

    fun deleteCard(cardID: Int) {
        disposable.add(infoLibraryService.deleteCard(cardID)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                postDisplayedLoadingState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                postHiddenLoadingState()
            }
            .subscribe({
                navigateUp()
            }, {
                it.printStackTrace()
                postUiErrorState(it.message)
            })
        )
    }

    fun linkPhoneNumber() {
        // Uses the formatted number; ACTION_DIAL only opens the dialer with the number filled in
        // and places no call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${fieldPhone.value}"))
        onUiStateUpdated.value = OnPhoneClickedUiState(intent)
    }

    fun linkEmailAddress() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:${fieldEmail.value}")
        onUiStateUpdated.value = OnEmailAddressClickedUiState(intent)
    }

    fun linkAddress() {
        val addressUri: Uri =
            Uri.parse("geo:0,0?q=" + Uri.encode("${fieldAddress.value} ${fieldCity.value}, ${fieldState.value} ${fieldZip.value}", " ,"))
        val intent = Intent(Intent.ACTION_VIEW, addressUri)
        // Restricts the intent to that one package, so the view must handle the case where no
        // activity can resolve it.
        intent.setPackage("com.google.android.apps.maps")
        onUiStateUpdated.value = OnAddressClickedUiState(intent)
    }
}
