/*
 * Converts raw replies for tabs, cards and card fields into the TPInfoLibraryTab,
 * TPInfoLibraryCard and TPInfoLibCardFields models. Entry points taking a BaseResponse call
 * checkForErrors before reading value; tabs go through getTabInfo, cards through
 * getInfoLibraryCard, which maps its fields with getFields. Missing ids become 0 and missing names
 * empty text, while a missing title, creation time, field content or field type throws
 * TPApiException with code 0. No state is kept between calls.
 */
package com.drasatra.tpandroid.infolibrary.service.response

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.infolibrary.models.FieldType
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibCardFields
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryDateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

class InfoLibraryResponseMapper {
    companion object {
        fun getAllTabs(response: BaseResponse<List<TabResponse>>): List<TPInfoLibraryTab> {
            response.checkForErrors()

            val tabs = mutableListOf<TPInfoLibraryTab>()
            // A null value yields an empty list rather than an error, and tabs keep their received
            // order.
            response.value?.forEach {
                tabs.add(getTabInfo(it))
            }

            return tabs
        }

        /**
         * Takes a bare TabResponse, so no checkForErrors call happens here.
         */
        fun getTab(response: TabResponse): TPInfoLibraryTab = getTabInfo(response)

        /**
         * Null itemID and userID become 0 and a null name becomes empty text; cardCount is
         * non-null and passes through unchanged.
         */
        private fun getTabInfo(response: TabResponse): TPInfoLibraryTab = TPInfoLibraryTab(
                response.itemID ?: 0,
                response.name ?: "",
                response.userID ?: 0,
                response.cardCount
        )

        /**
         * A null value ends at the TPApiException below; a card lacking title or createdWhen
         * throws from getInfoLibraryCard instead.
         */
        fun getCard(response: BaseResponse<CardResponse>): TPInfoLibraryCard {
            response.checkForErrors()

            val cardResponse = response.value
            if (cardResponse != null) {
                val card = getInfoLibraryCard(cardResponse)
                if (card != null) return card
            }

            throw TPApiException(0, "Unable to get card")
        }

        /**
         * A null value gives an empty list; otherwise the private overload maps every card.
         */
        fun getCards(response: BaseResponse<List<CardResponse>>): List<TPInfoLibraryCard> {
            response.checkForErrors()

            response.value?.let {
                return getCards(it)
            }

            return listOf()
        }

        /**
         * Example: tabID = null and shared = null give tabId 0 and isShared false, but title =
         * null throws "No Title Found".
         */
        private fun getInfoLibraryCard(cardResponse: CardResponse): TPInfoLibraryCard {
            val itemId = cardResponse.itemID ?: 0
            val tabId = cardResponse.tabID ?: 0
            val tabName = cardResponse.tabName
            val isShared = cardResponse.shared ?: false
            val title = cardResponse.title ?: throw TPApiException(0, "No Title Found")
            val description = cardResponse.description
            val createdWhen = cardResponse.createdWhen ?: throw TPApiException(
                    0, "No 'created when' field found"
            )
            val updatedWhen = cardResponse.updatedWhen
            val viewedWhen = cardResponse.viewedWhen
            val sharedUserId = cardResponse.sharedUserID
            val currentUserId = cardResponse.userID
            val fields = getFields(cardResponse.fields)
            // The new and updated flags are worked out by InfoLibraryDateTimeUtils from the raw
            // response, not from the local values above.
            val isNew = InfoLibraryDateTimeUtils.isNewCard(cardResponse)
            val isUpdated = InfoLibraryDateTimeUtils.isUpdatedCard(cardResponse)

            // Arguments are positional, so their order must match the TPInfoLibraryCard
            // constructor; currentUserId comes after title here.
            return TPInfoLibraryCard(
                    itemId,
                    tabId,
                    tabName,
                    isShared,
                    title,
                    currentUserId,
                    description,
                    createdWhen,
                    updatedWhen,
                    viewedWhen,
                    isNew,
                    isUpdated,
                    sharedUserId,
                    fields
            )
        }

        /**
         * One card missing a required value throws, aborting the whole list rather than skipping
         * that card.
         */
        private fun getCards(cardResponses: List<CardResponse>?): List<TPInfoLibraryCard> {
            cardResponses ?: return listOf()
            val cards = mutableListOf<TPInfoLibraryCard>()

            cardResponses.forEach {
                cards.add(getInfoLibraryCard(it))
            }

            return cards
        }

        /**
         * Field ids pass through as nullable; a null type and a type FieldType.from does not
         * recognise both throw the same "No Type" message.
         */
        private fun getFields(responses: List<FieldResponse>?): List<TPInfoLibCardFields> {
            responses ?: return listOf()
            val fields = mutableListOf<TPInfoLibCardFields>()

            responses.forEach {
                fields.add(
                        TPInfoLibCardFields(
                                it.itemID,
                                it.cardID,
                                it.content ?: throw TPApiException(0, "No Content"),
                                FieldType.from(it.type ?: throw TPApiException(0, "No Type"))
                                        ?: throw TPApiException(0, "No Type")
                        )
                )
            }

            return fields
        }
    }
}
