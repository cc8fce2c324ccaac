/*
 * Converts server replies for info library tabs and cards into app models. Each public entry point
 * first calls checkForErrors on the BaseResponse, then unwraps value and hands it to private
 * builders: tabs are copied field by field with defaults, and cards go through getInfoLibraryCard,
 * which builds its fields with getFields. Missing ids default to 0 and missing names to an empty
 * string. A missing card title, creation time or field content, or an unknown field type, aborts
 * the whole mapping with a TPApiException coded 0.
 */
package com.drasatra.tpandroid.infolibrary.remote.response

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.infolibrary.models.FieldType
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryTab
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibCardFields
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryDateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

class InfoLibraryResponseMapper {
    /**
     * Stateless helpers, called on the class without an instance.
     */
    companion object {

        //get all info library tabs from data in our response
        fun getAllTabs(response: BaseResponse<List<TabResponse>>): List<InfoLibraryTab> {

            response.checkForErrors() //throws TPApiException if errors

            val tabs: ArrayList<InfoLibraryTab> = ArrayList<InfoLibraryTab>()

            val tabResponses = response.value
            // A null value yields an empty list rather than an error, unlike getTab.
            if (tabResponses != null) for (tabResponse in tabResponses) {
                // Same defaults as getTabInfo, so a tab with null itemID and name becomes id 0 and
                // name empty, while cardCount passes through unchanged.
                tabs.add(
                    InfoLibraryTab(
                        tabResponse.itemID ?: 0,
                        tabResponse.name ?: "",
                        tabResponse.userID ?: 0,
                        tabResponse.cardCount
                    )
                )
            }
            return tabs
        }

        fun getTab(response: BaseResponse<TabResponse>): InfoLibraryTab {
            response.checkForErrors() //throws TPApiException if errors

            // A successful reply that carries no value is still turned into an API error with code
            // 0.
            response.value?.let {
                return getTabInfo(it)
            } ?: throw TPApiException(0, "Value null on successful response")
        }

        private fun getTabInfo(response: TabResponse): InfoLibraryTab {
            return InfoLibraryTab(
                response.itemID ?: 0,
                response.name ?: "",
                response.userID ?: 0,
                response.cardCount
            )
        }

        fun getCard(response: BaseResponse<CardResponse>): InfoLibraryCard {
            response.checkForErrors() //throws TPApiException if errors

            // getInfoLibraryCard returns a non-null card or throws its own TPApiException, so the
            // throw below is reached only when value is null.
            response.value?.let {
                getInfoLibraryCard(it)?.let { card ->
                    return card
                }
            }
            throw TPApiException(0, "Unable to get card")
        }

        fun getCards(response: BaseResponse<List<CardResponse>>): List<InfoLibraryCard> {
            response.checkForErrors() //throws TPApiException if errors

            // Unlike getCard, a null value here gives an empty list instead of an exception.
            response.value?.let {
                // Resolves to the private overload taking a List of CardResponse, not back to this
                // method.
                return getCards(it)
            }
            return ArrayList()
        }

        /**
         * Only title and createdWhen are required; other nulls become 0, false or stay null.
         * Errors from getFields also propagate, so one bad card fails the whole list in getCards.
         */
        private fun getInfoLibraryCard(cardResponse: CardResponse): InfoLibraryCard {
            val cardID: Int = cardResponse.itemID ?: 0
            val tabID: Int = cardResponse.tabID ?: 0
            val tabName: String? = cardResponse.tabName
            val shared: Boolean = cardResponse.shared ?: false
            val title: String =
                cardResponse.title ?: throw TPApiException(0, "No Title Found")
            val description: String? = cardResponse.description
            val createdWhen: String = cardResponse.createdWhen
                ?: throw TPApiException(0, "No 'created when' field found")
            val updatedWhen: String? = cardResponse.updatedWhen
            val viewedWhen: String? = cardResponse.viewedWhen
            val sharedUserID: Int = cardResponse.sharedUserID
            val userID: Int? = cardResponse.userID
            val fields: List<TPInfoLibCardFields> = getFields(cardResponse.fields)
            // The new and updated flags are computed from the raw response, not from the defaulted
            // values above.
            val isNew: Boolean = InfoLibraryDateTimeUtils.isNewCard(cardResponse)
            val isUpdated: Boolean = InfoLibraryDateTimeUtils.isUpdatedCard(cardResponse)

            return InfoLibraryCard(
                cardID,
                tabID,
                tabName,
                shared,
                title,
                userID,
                description,
                createdWhen,
                updatedWhen,
                viewedWhen,
                isNew,
                isUpdated,
                sharedUserID,
                fields
            )
        }

        private fun getCards(cardResponses: List<CardResponse>?): List<InfoLibraryCard> {
            if (cardResponses == null) return ArrayList()
            val infoLibCards = ArrayList<InfoLibraryCard>()
            // Output keeps the input order, one card per response.
            for (cardResponse in cardResponses) {
                infoLibCards.add(getInfoLibraryCard(cardResponse))
            }
            return infoLibCards
        }

        /**
         * Fields keep input order; id and cardID may stay null, but content must be present and
         * type must map through FieldType.from to a non-null FieldType, otherwise a TPApiException
         * aborts the card.
         */
        private fun getFields(headerResponses: List<FieldResponse>?): List<TPInfoLibCardFields> {
            return if (headerResponses == null) emptyList() else {
                val cardFields = ArrayList<TPInfoLibCardFields>()
                for (header in headerResponses) {
                    val id = header.itemID
                    val cardID = header.cardID
                    val content = header.content
                        ?: throw TPApiException(0, "No Content")
                    val type = header.type
                    val fieldType =
                        FieldType.from(type ?: throw TPApiException(0, "No Type")) ?: throw TPApiException(0, "No Type")
                    val fields = TPInfoLibCardFields(id, cardID, content, fieldType)
                    cardFields.add(fields)
                }
                cardFields
            }
        }
    }
}
