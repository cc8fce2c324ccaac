/*
 * Turns library card and query models into request bodies and a query-parameter map through
 * stateless companion functions. Create and edit requests share one field-conversion helper, so
 * both send fields in the same shape. They differ only in that edit also carries the card's
 * itemId.
 */
package com.drasatra.tpandroid.infolibrary.remote.request

import com.drasatra.tpandroid.infolibrary.models.CardQuery
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibCardFields

class InfoLibraryRequestMapper {
    companion object {
        /**
         * TabID is always set, and the other keys are added only when their value is non-null. For
         * example, tabId 3, searchTerm "a" and a null filter and sortBy give {TabID=3,
         * SearchTerm=a}. An empty search term is still sent.
         */
        fun getAllCardsQueryMap(query: CardQuery): Map<String, String> {
            val map = HashMap<String, String>()
            map["TabID"] = query.tabId.toString()
            query.searchTerm?.let {
                map["SearchTerm"] = it
            }
            query.filter?.let {
                // Filter and sort values are sent as their toString() text.
                map["FilterBy"] = it.toString()
            }
            query.sortBy?.let {
                map["SortBy"] = it.toString()
            }
            return map
        }
        /**
         * Delete and view requests both send only the card's itemId, as cardID.
         */
        fun getDeleteCardRequest(card: InfoLibraryCard): DeleteCardRequest {
            return DeleteCardRequest(
                cardID = card.itemId
            )
        }
        fun getViewCardRequest(card: InfoLibraryCard): ViewCardRequest {
            return ViewCardRequest(
                cardID = card.itemId,
            )
        }
        fun getCreateCardRequest(card: InfoLibraryCard): CreateCardRequest {
            return CreateCardRequest(
                tabID = card.tabId,
                shared = card.shared,
                title = card.title,
                description = card.description,
                fields = getFieldRequests(card.fields)
            )
        }
        /**
         * Carries the same data as the create request plus itemID, which names the card to update.
         */
        fun getEditCardRequest(card: InfoLibraryCard): EditCardRequest {
            return EditCardRequest(
                itemID = card.itemId,
                tabID = card.tabId,
                shared = card.shared,
                title = card.title,
                description = card.description,
                fields = getFieldRequests(card.fields)
            )
        }

        /**
         * Builds one request per field in input order, so an empty list yields an empty list. Each
         * field's type is reduced to its type value.
         */
        private fun getFieldRequests(fields: List<TPInfoLibCardFields>): List<CardFieldRequest> {
            val items = mutableListOf<CardFieldRequest>()
            fields.forEach { field ->
                items.add(
                    CardFieldRequest(
                        content = field.content,
                        type = field.type.type,
                        ItemID = field.itemID,
                        CardID = field.cardID,
                    )
                )
            }
            return items
        }
    }
}
