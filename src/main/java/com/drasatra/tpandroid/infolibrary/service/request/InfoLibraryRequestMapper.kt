/*
 * Builds the query map and request bodies for InfoLibraryApi from plain values and
 * TPInfoLibCardFields models. Create and edit share one private conversion of card fields, so both
 * send fields in the same shape.
 */
package com.drasatra.tpandroid.infolibrary.service.request

import com.drasatra.tpandroid.infolibrary.models.TPInfoLibCardFields
import com.drasatra.tpandroid.infolibrary.service.api.InfoLibraryApiConstants.QueryParams.Companion.FilterBy
import com.drasatra.tpandroid.infolibrary.service.api.InfoLibraryApiConstants.QueryParams.Companion.SearchTerm
import com.drasatra.tpandroid.infolibrary.service.api.InfoLibraryApiConstants.QueryParams.Companion.SortBy
import com.drasatra.tpandroid.infolibrary.service.api.InfoLibraryApiConstants.QueryParams.Companion.TabId

class InfoLibraryRequestMapper {

    companion object {

        /**
         * TabID is always sent, defaulting to 0, while search, filter and sort are added only when
         * non-null. For example, getAllCardsQueryMap(3, filterBy = 2) yields TabID=3 and
         * FilterBy=2. An empty search term is still added, because only null is skipped.
         */
        fun getAllCardsQueryMap(tabId: Int = 0,
                                searchTerm: String? = null,
                                filterBy: Int? = null,
                                sortBy: Int? = null): Map<String, String> {
            // A HashMap, so the order of query parameters in the URL is not fixed.
            val map: MutableMap<String, String> = HashMap()
            map[TabId] = tabId.toString()
            searchTerm?.let { map[SearchTerm] = it }
            filterBy?.let { map[FilterBy] = it.toString() }
            sortBy?.let { map[SortBy] = it.toString() }
            return map
        }

        fun getDeleteCard(cardID: Int): DeleteCardRequest = DeleteCardRequest(cardID)

        fun getCreateCardRequest(tabID: Int,
                                 shared: Boolean,
                                 title: String,
                                 description: String?,
                                 fields: List<TPInfoLibCardFields>): CreateCardRequest {
            return CreateCardRequest(tabID, shared, title, description, getFieldRequests(fields))
        }

        fun getEditCardRequest(itemID: Int,
                               tabID: Int,
                               shared: Boolean,
                               title: String,
                               description: String?,
                               fields: List<TPInfoLibCardFields>): EditCardRequest {
            return EditCardRequest(itemID, tabID, shared, title, description, getFieldRequests(fields))
        }

        /**
         * Copies each field in list order, unwrapping its type to the Int held in type.type; an
         * empty input list gives an empty result list.
         */
        private fun getFieldRequests(fields: List<TPInfoLibCardFields>): List<CardFieldRequest> {
            val list = mutableListOf<CardFieldRequest>()
            fields.forEach { cardFields ->
                list.add(CardFieldRequest(
                        cardFields.content, cardFields.type.type,
                        cardFields.itemID, cardFields.cardID))
            }
            return list
        }
    }
}
