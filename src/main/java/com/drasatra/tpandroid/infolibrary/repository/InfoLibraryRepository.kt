/*
 * Turns info library card and tab operations into calls on InfoLibraryApi, with
 * InfoLibraryRequestMapper building the requests and InfoLibraryResponseMapper reading the
 * replies. Every method goes through SafeApiCaller and hands back a Kotlin Result instead of
 * throwing. Reads and deletes use tryWrappingIfConnected, whose block returns a plain value.
 * Create and edit calls use tryIfConnected, whose block builds its own Result from the response's
 * success flag and errorCode. The class keeps no state between calls.
 */
package com.drasatra.tpandroid.infolibrary.repository

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.infolibrary.models.CardQuery
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryTab
import com.drasatra.tpandroid.infolibrary.remote.api.InfoLibraryApi
import com.drasatra.tpandroid.infolibrary.remote.request.CreateTabRequest
import com.drasatra.tpandroid.infolibrary.remote.request.DeleteTabRequest
import com.drasatra.tpandroid.infolibrary.remote.request.EditTabRequest
import com.drasatra.tpandroid.infolibrary.remote.request.InfoLibraryRequestMapper
import com.drasatra.tpandroid.infolibrary.remote.response.InfoLibraryResponseMapper
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, which holds because the class keeps no fields beyond
 * its two dependencies.
 */
@Singleton
class InfoLibraryRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    private val libraryApi: InfoLibraryApi
) {
    /**
     * The CardQuery becomes a query map for the request, and the response is mapped into domain
     * cards.
     */
    suspend fun getCards(query: CardQuery): Result<List<InfoLibraryCard>> =
        safeApiCaller.tryWrappingIfConnected {
            val response = libraryApi.getAllCards(
                InfoLibraryRequestMapper.getAllCardsQueryMap(query)
            )
            InfoLibraryResponseMapper.getCards(response)
        }

    suspend fun getTabs(): Result<List<InfoLibraryTab>> =
        safeApiCaller.tryWrappingIfConnected {
            val response = libraryApi.getAllTabs()
            InfoLibraryResponseMapper.getAllTabs(response)
        }

    /**
     * Success depends only on response.success being exactly true, so a null flag counts as a
     * failure.
     */
    suspend fun createCard(card: InfoLibraryCard): Result<Unit> =
        safeApiCaller.tryIfConnected {
            val response = libraryApi.createCard(
                InfoLibraryRequestMapper.getCreateCardRequest(card)
            )
            if (response.success == true) {
                Result.success(Unit)
            } else {
                // Server error codes mapped to app error codes
                val code = when(response.errorCode) {
                    // Worked example: errorCode 1 gives 901, 2 gives 902, and any other value,
                    // null included, gives 900.
                    1 -> 901
                    2 -> 902
                    else -> 900
                }
                Result.failure(TPApiException(code, "Unable to create this info library card"))
            }
        }

    /**
     * Unlike createCard, every failure here gives code 900 whatever the server's errorCode is.
     */
    suspend fun editCard(card: InfoLibraryCard): Result<Unit> =
        safeApiCaller.tryIfConnected {
            val response = libraryApi.editCard(
                InfoLibraryRequestMapper.getEditCardRequest(card)
            )
            if (response.success == true) {
                Result.success(Unit)
            } else {
                Result.failure(
                    TPApiException(
                        900,
                        "Unable to create this info library card"
                    )
                )
            }
        }

    /**
     * The value the API returns is not inspected, so any call that does not fail counts as a
     * success.
     */
    suspend fun deleteCard(card: InfoLibraryCard): Result<Unit> =
        safeApiCaller.tryWrappingIfConnected {
            libraryApi.deleteCard(
                InfoLibraryRequestMapper.getDeleteCardRequest(card)
            )
        }

    /**
     * Posts a view request built from the card, then maps the reply back into a card.
     */
    suspend fun viewCard(card: InfoLibraryCard): Result<InfoLibraryCard> =
        safeApiCaller.tryWrappingIfConnected {
            val response = libraryApi.viewCard(
                InfoLibraryRequestMapper.getViewCardRequest(card)
            )
            InfoLibraryResponseMapper.getCard(response)
        }

    /**
     * Only the tab's name goes into the request; its tabId is not sent.
     */
    suspend fun createTab(tab: InfoLibraryTab): Result<Unit> =
        safeApiCaller.tryIfConnected {
            val response = libraryApi.createTab(CreateTabRequest(tab.name))
            if (response.success == true) {
                Result.success(Unit)
            } else {
                // Server error codes mapped to app error codes
                val code = when(response.errorCode) {
                    // Worked example: errorCode 1 gives 904, 2 gives 903, and anything else, null
                    // included, gives 9020.
                    1 -> 904
                    2 -> 903
                    else -> 9020
                }
                Result.failure(TPApiException(code, "Unable to create this info library card"))
            }
        }

    /**
     * Only tab.tabId is sent, and the reply is passed through without checking a success flag.
     */
    suspend fun deleteTab(tab: InfoLibraryTab): Result<Unit> {
        return safeApiCaller.tryWrappingIfConnected {
            libraryApi.deleteTab(
                DeleteTabRequest(tab.tabId)
            )
        }
    }

    /**
     * Sends both tabId and name and uses the same error code mapping as createTab.
     */
    suspend fun editTab(tab: InfoLibraryTab): Result<Unit> =
        safeApiCaller.tryIfConnected {
            val response = libraryApi.editTab(
                EditTabRequest(tab.tabId, tab.name)
            )
            if (response.success == true) {
                Result.success(Unit)
            } else {
                // Server error codes mapped to app error codes
                val code = when(response.errorCode) {
                    1 -> 904
                    2 -> 903
                    else -> 9020
                }
                Result.failure(TPApiException(code, "Unable to edit  this info library card"))
            }
        }

    /**
     * Unlike viewCard, this passes only card.itemId to getSingleCard, and the reply goes through
     * the same getCard mapper.
     */
    suspend fun getCard(card: InfoLibraryCard): Result<InfoLibraryCard> {
        return safeApiCaller.tryWrappingIfConnected {
            val response = libraryApi.getSingleCard(card.itemId)
            InfoLibraryResponseMapper.getCard(response)
        }
    }
}
