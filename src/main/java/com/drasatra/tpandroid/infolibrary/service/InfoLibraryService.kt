/*
 * Wraps the info library's card and tab endpoints as RxJava streams. Each public method first
 * waits on networkService.isLoggedIn() and only then sends its request with a backend version
 * header: V3 for listing cards and tabs, V2 for everything else. Query maps and bodies come from
 * InfoLibraryRequestMapper or the tab request classes, and InfoLibraryResponseMapper turns replies
 * into models. Write calls turn a false success flag into a TPApiException with a mapped code.
 * Nothing is sent until the returned Single or Completable is subscribed, and the Retrofit proxy
 * is the only state the methods share.
 */
package com.drasatra.tpandroid.infolibrary.service

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibCardFields
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.service.api.InfoLibraryApi
import com.drasatra.tpandroid.infolibrary.service.request.CreateTabRequest
import com.drasatra.tpandroid.infolibrary.service.request.DeleteTabRequest
import com.drasatra.tpandroid.infolibrary.service.request.EditTabRequest
import com.drasatra.tpandroid.infolibrary.service.request.InfoLibraryRequestMapper
import com.drasatra.tpandroid.infolibrary.service.response.InfoLibraryResponseMapper
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With singleton scope the injector hands out one instance, so the API proxy below is built once
 * per graph.
 */
@Singleton
class InfoLibraryService @Inject constructor(
    internal val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider
) {

    /**
     * Retrofit builds the proxy from the InfoLibraryApi interface at construction time, so
     * networkService.retrofit must already be set up when this class is injected.
     */
    private val infoLibraryApi = networkService.retrofit.create(InfoLibraryApi::class.java)

    /**
     * This function searches for cards and tabs simultaneously. Tabs are filtered locally by name;
     * matching tabs come first, followed by the matching cards.
     */
    fun searchCardsAndTabs(query: String): Single<MutableList<Any>> {
        return networkService.isLoggedIn().flatMap {
            // Passes tab id 0 with the query. getCards and getTabs each run their own login check
            // again when zip subscribes to them.
            val cards = getCards(0, query)
            val tabs = getTabs()
            // zip subscribes to both requests and emits once both succeed. An error from either
            // one fails the whole search, so a tab failure also hides the card results.
            Single.zip(cards, tabs) { cardResults: List<TPInfoLibraryCard>, tabResults: List<TPInfoLibraryTab> ->
                return@zip mutableListOf<Any>().apply {
                    // String.contains is case-sensitive. For the query "Home", a tab named "Home
                    // notes" is kept and one named "home" is dropped. The cards are not filtered
                    // here, because the server already searched them.
                    addAll(tabResults.filter { it.name.contains(query) })
                    addAll(cardResults)
                }
            }
        }
    }

    /**
     * GETs info library cards. All parameters surrounding the filters are optional, here you can
     * get every card found for a tab (using a tabId), using a filter/searching. The query map is
     * built by [InfoLibraryRequestMapper]
     */
    fun getCards(tabId: Int, searchTerm: String? = null, filter: Int? = null, sortBy: Int? = null): Single<List<TPInfoLibraryCard>> {
        // searchTerm, filter and sortBy default to null. The mapper decides how the nulls appear
        // in the query map.
        return networkService.isLoggedIn().flatMap {
            infoLibraryApi.getAllCards(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                    InfoLibraryRequestMapper.getAllCardsQueryMap(tabId, searchTerm, filter, sortBy)
            ).map {
                // Converts the raw response into card models. A mapping exception becomes an
                // onError on the returned Single.
                InfoLibraryResponseMapper.getCards(it)
            }
        }
    }

    /**
     * GETs all of the tabs
     */
    fun getTabs(): Single<List<TPInfoLibraryTab>> {
        return networkService.isLoggedIn().flatMap {
            infoLibraryApi.getTabs(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V3)
            ).map {
                InfoLibraryResponseMapper.getAllTabs(it)
            }
        }
    }

    /**
     * GETs a single tab
     */
    fun getSingleTab(tabID: Int): Single<TPInfoLibraryTab> {
        return networkService.isLoggedIn().flatMap {
            infoLibraryApi.getTab(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2), tabID
            ).map {
                // The !! throws when the response has no value. Because it runs inside map, RxJava
                // delivers that as onError to the subscriber instead of throwing at the call site.
                InfoLibraryResponseMapper.getTab(it.value!!)
            }
        }
    }

    /**
     * Creates a card for the information library
     */
    fun createCard(
        tabID: Int,
        shared: Boolean,
        title: String,
        description: String?,
        fields: List<TPInfoLibCardFields>
    ): Completable {
        // flatMapCompletable drops the login result and switches to the create request, so the
        // Completable finishes only when the server answers.
        return networkService.isLoggedIn().flatMapCompletable {
            infoLibraryApi.createCard(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                InfoLibraryRequestMapper.getCreateCardRequest(tabID, shared, title, description, fields)
            ).flatMapCompletable {
                // A true success flag completes. Any other value becomes an error whose code comes
                // from errorCode.
                when (it.success) {
                    true -> Completable.complete()
                    else -> {
                        Completable.error(
                            TPApiException(
                                when (it.errorCode) {
                                    1 -> 901
                                    2 -> 902
                                    else -> 900
                                },
                                "Unable to create this info library card"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Edits a card of the library
     */
    fun editCard(itemID: Int, tabID: Int, shared: Boolean, title: String, description: String?, fields: List<TPInfoLibCardFields>): Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            infoLibraryApi.editCard(headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                InfoLibraryRequestMapper.getEditCardRequest(itemID, tabID, shared, title, description, fields)
            ).flatMapCompletable {
                // Unlike createCard, errorCode is not read here. Every failure gives code 900.
                when (it.success) {
                    true -> Completable.complete()
                    else -> Completable.error(TPApiException(900, "Unable to create this info library card"))
                }
            }
        }
    }

    /**
     * Deletes a card from the information library
     */
    fun deleteCard(cardID: Int): Completable {
        // Success is judged by networkService.isSuccessful, which supplies the Completable for
        // this response.
        return networkService.isLoggedIn().flatMapCompletable {
            infoLibraryApi.deleteCard(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                InfoLibraryRequestMapper.getDeleteCard(cardID)
            ).flatMapCompletable { response ->
                networkService.isSuccessful(response)
            }
        }
    }

    /**
     * View a card
     */
    fun viewCard(cardID: Int): Single<TPInfoLibraryCard> {
        return networkService.isLoggedIn().flatMap {
            infoLibraryApi.viewCard(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                InfoLibraryRequestMapper.getDeleteCard(cardID)
            ).map {
                InfoLibraryResponseMapper.getCard(it)
            }
        }
    }

    /**
     * Creates a tab
     */
    fun createTab(name: String): Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            infoLibraryApi.createTab(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                CreateTabRequest(name)
            ).flatMapCompletable {
                // A failed tab creation maps errorCode 1 to 904, 2 to 903, and any other value to
                // 9020.
                when (it.success) {
                    true -> Completable.complete()
                    else -> Completable.error(
                        TPApiException(
                            when (it.errorCode) {
                                1 -> 904
                                2 -> 903
                                else -> 9020
                            },
                            "Unable to create this info library card"
                        )
                    )
                }
            }
        }
    }

    /**
     * Deletes a tab
     */
    fun deleteTab(tabID: Int): Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            infoLibraryApi.deleteTab(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                DeleteTabRequest(tabID)
            ).flatMapCompletable { response ->
                networkService.isSuccessful(response)
            }
        }
    }

    /**
     * Edits a tab
     */
    fun editTab(tabID: Int, name: String): Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            infoLibraryApi.editTab(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                EditTabRequest(tabID, name)
            ).flatMapCompletable {
                // Uses the same code mapping as createTab, so callers can handle tab errors in one
                // place.
                when (it.success) {
                    true -> Completable.complete()
                    else -> Completable.error(
                        TPApiException(
                            when (it.errorCode) {
                                1 -> 904
                                2 -> 903
                                else -> 9020
                            },
                            "Unable to edit  this info library card"
                        )
                    )
                }
            }
        }
    }

    /**
     * Gets an individual card
     */
    fun getCard(cardID: Int): Single<TPInfoLibraryCard> {
        return networkService.isLoggedIn().flatMap {
            infoLibraryApi.getCard(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                cardID
            )
        }.map {
            InfoLibraryResponseMapper.getCard(it)
        }
    }
}
