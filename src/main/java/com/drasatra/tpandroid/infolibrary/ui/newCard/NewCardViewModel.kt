/*
 * Holds the form state for creating or editing one info library card and sends it to the info
 * library service. The screen fills the LiveData properties. editCurrentInfoCard loads an existing
 * card and its typed fields, and addCardToTabList and setTabName set the target tab. onSaveClicked
 * checks the title and email, then calls editCard when cardItemID is set and createCard otherwise.
 * Both build the field list with createFieldsFromUi, run the service call on the io scheduler and
 * observe on the main thread. On success they navigate; on an API failure they show an error.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.FieldType
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibCardFields
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects the service, tracking, resources and logger. Each save subscription is added to the
 * inherited disposable.
 */
@HiltViewModel
class NewCardViewModel @Inject constructor(
    private val infoLibraryService: InfoLibraryService,
    private val trackingService: TrackingService,
    private val resourcesProvider: ResourcesProvider,
    private val logger: Logger
): BaseViewModel() {

    /**
     * Null until editCurrentInfoCard receives a non-null card. Its presence alone makes
     * onSaveClicked choose editCard over createCard.
     */
    private var cardItemID: Int? = null
    /**
     * Starts at 0, and addCardToTabList only stores a non-null Int. The null guards in createCard
     * and editCard therefore never stop a save, and skipping addCardToTabList saves to tab 0.
     */
    private var tabID: Int? = 0
    /**
     * The card being edited, or null when creating. createFieldsFromUi copies its field list and
     * writes the edited list back after a removal.
     */
    private var card: TPInfoLibraryCard? = null
    /**
     * cardID given to new fields other than NAME. It is null when creating, because it is only set
     * from an existing card.
     */
    private var cardIDForField: Int? = null
    /**
     * Never changed here, so every new field other than NAME gets ID 0, the same literal NAME
     * uses.
     */
    private var fieldItemID: Int? = 0
    val cardTitle = MutableLiveData<String>() //This is the card title not tab
    val cardDescription = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    /**
     * Starts false so the non-null guard on it in createCard and editCard passes even if the box
     * is never touched.
     */
    val sharedCheckBox = MutableLiveData<Boolean>().apply { value = false }
    val tabNameField = MutableLiveData<String>() // tab name i.e. medical info etc.(not a card title)
    /**
     * Length limits are only exposed; nothing in this class checks text against them.
     */
    val descriptionLength: Int = 500
    val otherFieldLength: Int = 75
    /**
     * Stored alongside tabNameField but not read elsewhere in this class.
     */
    private var tabName: String? = null

    /**
     * Placeholder texts chosen by setPlaceHolderText and read from outside this class.
     */
    var phTitle: String? = null
    var phDescription: String? = null
    var phName: String? = null
    var phPhoneNumber: String? = null
    var phEmailAddress: String? = null


    //Start button click logic

    /**
     * click feature to edit the card
     */
    fun editCurrentInfoCard(card: TPInfoLibraryCard?) {
        // Assigned even when null. A null call clears the edit target, but cardItemID and the
        // LiveData values from an earlier call stay.
        this.card = card
        card?.let {
            cardItemID = card.itemId
            // Kept apart from cardItemID so that newly added fields carry the card's ID as
            // cardID.
            cardIDForField = cardItemID
            cardTitle.value = card.title
            cardDescription.value = card.description
            sharedCheckBox.value = card.shared
        }
        // Returns at once when the card or its field list is null, so those LiveData values stay
        // unchanged.
        setFieldDataToUi()
    }

    fun addCardToTabList(tabID: Int) {
        this.tabID = tabID
    }

    fun setTabName(tabName: String?) {
        this.tabName = tabName
        tabNameField.value = tabName
    }

    /**
     * Options selected:
     *  CUSTOM = 0
     *  INC_MEDICAL_INFO_BTN = 1
     *  INC_SCHOOL_INFO_BTN = 2
     *  INC_CLOTHING_INFO_BTN = 3
     *  INC_EMERGENCY_CONTACT_BTN = 4
     *  INC_BABYSITTER_INFO_BTN = 5
     */
    fun setPlaceHolderText(context: Context, type: Int) {
        // An unmatched type leaves every placeholder unchanged. Case 0 sets no phEmailAddress, so
        // it keeps the value from an earlier call, or null.
        when(type) {
            0 -> {
                phTitle = context.getString(R.string.title)
                phDescription = context.getString(R.string.description)
                phName = context.getString(R.string.name)
                phPhoneNumber = context.getString(R.string.optional)
            }
            1 -> {
                phTitle = context.getString(R.string.medical)
                phDescription = context.getString(R.string.medical_desc_card)
                phName = context.getString(R.string.medical_name)
                phPhoneNumber = context.getString(R.string.phone_number_placeholder)
                phEmailAddress = context.getString(R.string.email_ph_medical)
            }
            2 -> {
                phTitle = context.getString(R.string.school)
                phDescription = context.getString(R.string.school_desc_card)
                phName = context.getString(R.string.school_name)
                phPhoneNumber = context.getString(R.string.optional)
                phEmailAddress = context.getString(R.string.optional)
            }
            3 -> {
                phTitle = context.getString(R.string.clothing)
                phDescription = context.getString(R.string.clothing_desc_card)
                phName = context.getString(R.string.optional)
                phPhoneNumber = context.getString(R.string.optional)
                phEmailAddress = context.getString(R.string.optional)
            }
            4 -> {
                phTitle = context.getString(R.string.emergency_contact)
                phDescription = context.getString(R.string.em_cont_desc_card)
                phName = context.getString(R.string.jane_doe)
                phPhoneNumber = context.getString(R.string.phone_number_placeholder)
                phEmailAddress = context.getString(R.string.email_ph_emergency)
            }
            5 -> {
                phTitle = context.getString(R.string.babysitter)
                phDescription = context.getString(R.string.babysitter_desc_card)
                phName = context.getString(R.string.name)
                phPhoneNumber = context.getString(R.string.phone_number_placeholder)
                phEmailAddress = context.getString(R.string.email_ph_babysitter)
            }
        }
    }

    private fun setFieldDataToUi() {
        val singleCard = card ?: return
        val fieldNames = singleCard.fields ?: return
        fieldNames.apply {
            // find takes the first field of each type. A missing type sets the LiveData to null,
            // which createFieldsFromUi then skips.
            name.value = find {
                it.type == FieldType.NAME
            }?.content
            phoneNumber.value = find {
                it.type == FieldType.PHONE
            }?.content
            email.value = find {
                it.type == FieldType.EMAIL
            }?.content
            address.value = find {
                it.type == FieldType.ADDRESS
            }?.content
            city.value = find {
                it.type == FieldType.CITY
            }?.content
            state.value = find {
                it.type == FieldType.STATE
            }?.content
            zipCode.value = find {
                it.type == FieldType.ZIP
            }?.content
        }
    }

    // only saves filled fields. Empty fields are ignored.
    private fun createFieldsFromUi(): List<TPInfoLibCardFields> {
        // The let runs even for a null card, because it is a plain let, not ?.let. The copy is
        // shallow: adding and removing only touch the copy, but setting content changes the card's
        // own field objects. A new card, or one without fields, starts from an empty list.
        val fields = card?.fields.let { fields ->
            if (card != null && fields != null) ArrayList(fields)
            else arrayListOf<TPInfoLibCardFields>()
        }

        // Each typed field follows the same rule. A null value is skipped. If no field of that
        // type exists, one is added with the current value. An existing field whose value is now
        // empty is removed. Otherwise its content is replaced. Example: a card with PHONE "555"
        // and phoneNumber set to "" loses its PHONE field.
        name.value?.let { fieldValue ->
            fields.find {
                it.type == FieldType.NAME
            }.let { field ->
                if (field == null) {
                    // NAME uses the literal ID 0 and cardItemID, while the other types use
                    // fieldItemID and cardIDForField. In this class both pairs always hold equal
                    // values.
                    fields.add(
                        TPInfoLibCardFields(
                            0,
                            type = FieldType.NAME,
                            cardID = cardItemID,
                            content = fieldValue
                        )
                    )
                } else {
                    if (name.value?.isEmpty() == true) {
                        fields.removeIf {
                            it.type == FieldType.NAME
                        }
                        // Writes the working list back to the edited card after a removal. When
                        // creating, card is null and this does nothing.
                        card?.fields = fields
                    } else
                        field.content = fieldValue
                }
            }
        }


        // Same rule as NAME, but the new field takes fieldItemID and cardIDForField.
        phoneNumber.value?.let { fieldValue ->
            fields.find {
                it.type == FieldType.PHONE
            }.let { field ->
                if (field == null) {
                    fields.add(
                        TPInfoLibCardFields(
                            fieldItemID,
                            type = FieldType.PHONE,
                            cardID = cardIDForField,
                            content = fieldValue
                        )
                    )
                } else {
                    if (phoneNumber.value?.isEmpty() == true) {
                        fields.removeIf {
                            it.type == FieldType.PHONE
                        }
                        card?.fields = fields
                    }
                    else field.content = fieldValue
                }
            }
        }

        email.value?.let { fieldValue ->
            fields.find {
                it.type == FieldType.EMAIL
            }.let { field ->
                if (field == null) {
                    fields.add(
                        TPInfoLibCardFields(
                            fieldItemID,
                            type = FieldType.EMAIL,
                            cardID = cardIDForField,
                            content = fieldValue
                        )
                    )
                } else {
                    if (email.value?.isEmpty() == true) {
                        fields.removeIf {
                            it.type == FieldType.EMAIL
                        }
                        card?.fields = fields
                    }
                    else field.content = fieldValue
                }
            }
        }

        address.value?.let { fieldValue ->
            fields.find {
                it.type == FieldType.ADDRESS
            }.let { field ->
                if (field == null) {
                    fields.add(
                        TPInfoLibCardFields(
                            fieldItemID,
                            type = FieldType.ADDRESS,
                            cardID = cardIDForField,
                            content = fieldValue
                        )
                    )
                } else {
                    if (address.value?.isEmpty() == true) {
                        fields.removeIf {
                            it.type == FieldType.ADDRESS
                        }
                        card?.fields = fields
                    } else field.content = fieldValue
                }
            }
        }

        city.value?.let { fieldValue ->
            fields.find {
                it.type == FieldType.CITY
            }.let { field ->
                if (field == null) {
                    fields.add(
                        TPInfoLibCardFields(
                            fieldItemID,
                            type = FieldType.CITY,
                            cardID = cardIDForField,
                            content = fieldValue
                        )
                    )
                } else {
                    if (city.value?.isEmpty() == true) {
                        fields.removeIf {
                            it.type == FieldType.CITY
                        }
                        card?.fields = fields
                    } else field.content = fieldValue
                }
            }
        }

        // Reads state.value again instead of using the lambda parameter. return@let leaves only
        // the inner let when the value is null.
        state.value?.let {_ ->
            fields.find {
                it.type == FieldType.STATE
            }.let { field ->
                if (field == null) {
                    val fieldValue = state.value ?: return@let
                    fields.add(
                        TPInfoLibCardFields(
                            fieldItemID,
                            type = FieldType.STATE,
                            cardID = cardIDForField,
                            content = fieldValue
                        )
                    )
                } else {
                    if (state.value?.isEmpty() == true) {
                        fields.removeIf {
                            it.type == FieldType.STATE
                        }
                        card?.fields = fields
                    }
                    else field.content = state.value!!
                }
            }
        }

        // The last typed field. Its rule and IDs match PHONE through CITY.
        zipCode.value?.let { fieldValue ->
            fields.find {
                it.type == FieldType.ZIP
            }.let { field ->
                if (field == null) {
                    fields.add(
                        TPInfoLibCardFields(
                            fieldItemID,
                            type = FieldType.ZIP,
                            cardID = cardIDForField,
                            content = fieldValue
                        )
                    )
                } else {
                    if (zipCode.value?.isEmpty() == true) {
                        fields.removeIf {
                            it.type == FieldType.ZIP
                        }
                        card?.fields = fields
                    } else field.content = fieldValue
                }
            }
        }

        // The list returned holds the edited card's remaining fields plus new ones, in that order.
        return fields
    }

    /**
     * Save button click feature to edit card or create a new card
     */

    fun onSaveClicked() {
        // When validation fails, nothing is sent and only the UI state set by isEntryValid
        // changes.
        if (isEntryValid()) {
            // editCard returns Unit, which is non-null, so the elvis branch runs createCard only
            // when cardItemID is null.
            cardItemID?.let {
                editCard()
            } ?: createCard()
        }
    }

    //End button click logic

    /**
     * Validation checks to make sure text field contains title and valid email address
     */
    private fun isEntryValid(): Boolean {
        // A null, empty or whitespace-only title counts as missing.
        val cardTitleEntered = !cardTitle.value.isNullOrBlank()
        var emailIsValid = true

        if (!cardTitleEntered) {
            // Both checks always run. If both fail, the email state is set second and is the value
            // left in onUiStateUpdated.
            onUiStateUpdated.value = InputCardTitleUiState
        }

        // Only a null email skips the check. An empty string is still passed to
        // RegexUtils.isValidEmail.
        if (email.value != null) {
            if (!RegexUtils.isValidEmail(email.value.toString())) {
                onUiStateUpdated.value = InputEmailAddressUiState
                emailIsValid = false
            }
        }
        return (cardTitleEntered && emailIsValid)
    }


    //API button call create card : Retrieves description, field values and determine if shared is enabled
    private fun createCard() {
        // tabID is never null here, and sharedCheckBox starts false, so these guards pass unless
        // the box value was set to null.
        val id = tabID ?: return
        val boxIsShared = sharedCheckBox.value ?: return
        // After onSaveClicked the title is non-blank, so the empty-string fallback below is not
        // reached through that path.
        val title = cardTitle.value
        val description = cardDescription.value
        // New fields get the field ID 0: fieldItemID stays 0.
        val fields = createFieldsFromUi()

        // Work runs on the io scheduler and results come back on the main thread. The subscription
        // is tied to disposable through addTo.
        infoLibraryService.createCard(
            tabID = id,
            shared = boxIsShared,
            title = title ?: "",
            description = description,
            fields = fields
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logger.i(throwable = it) {
                        """
                                Failed to create new card:
                                tab ID: ${id}, shared: ${boxIsShared},
                                title is null: ${title == null},
                                description is null: ${description == null}
                                fields number: ${fields.size}
                            """.trimIndent()
                    }
                    when (it) {
                        is TPApiException -> {
                            // 902: attempt to exceed the maximum number of cards
                            val (code, message) = when (it.code) {
                                // Code 902 is shown with Int.MAX_VALUE and a local message. Any
                                // other API code passes through with the server's message. Errors
                                // that are not TPApiException are only logged.
                                902 -> Pair(Int.MAX_VALUE, resourcesProvider.getString(com.drasatra.tpandroid.utilities.R.string.error_attempt_to_exceed_max_cards_number))
                                else -> Pair(it.code, it.message)
                            }
                            // Shown only for TPApiException. Success instead tracks CreateCard and
                            // navigates back to the card list.
                            showApiError(errorCode = code, message = message)
                        }
                    }
                },
                onComplete = {
                    trackingService.trackEvent(
                        ActionTrackingEvent(
                            ActionEvent.CreateCard,
                            TrackingFeatureNames.InfoLibrary
                        )
                    )
                    navigateTo(NewCardFragmentDirections.backToCardList())
                }
            ).addTo(disposable)
    }


    //Edits a card : Retrieves card title, tab, description and shared flag
    private fun editCard() {
        // The local names shadow the fields, so the values checked here are the ones sent even if
        // a field changes during the call.
        val cardItemID = cardItemID ?: return
        // Despite its name, tabTitle holds the card title, not the tab name.
        val tabTitle = cardTitle.value ?: return
        val tabId = tabID?: return
        val boxIsShared = sharedCheckBox.value ?: return

        // disposable.add has the same effect as addTo in createCard: the request is tied to the
        // ViewModel's disposable.
        disposable.add(
            infoLibraryService.editCard(
                itemID = cardItemID,
                tabID = tabId,
                shared = boxIsShared,
                title = tabTitle,
                description = cardDescription.value,
                createFieldsFromUi()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigateUp() },
                    {
                        // Errors that are not TPApiException are neither logged nor shown. Success
                        // only navigates up, without a tracking event.
                        when (it) {
                            is TPApiException -> {
                                // Only the code is passed, with no message, unlike createCard,
                                // which also maps code 902.
                                showApiError(it.code)
                            }
                        }
                    }
                )
        )
    }
}
