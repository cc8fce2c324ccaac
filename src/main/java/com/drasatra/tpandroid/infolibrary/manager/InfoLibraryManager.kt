/*
 * Fronts the info library repository as one app-wide instance: most methods pass straight through,
 * while the combined search fetches cards and tabs concurrently, wraps both as InfoLibraryItem
 * lists and merges them with tabs ahead of cards. Failures come back inside a Result instead of
 * being thrown.
 */
package com.drasatra.tpandroid.infolibrary.manager

import com.drasatra.tpandroid.infolibrary.models.CardQuery
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryItem
import com.drasatra.tpandroid.infolibrary.models.InfoLibraryTab
import com.drasatra.tpandroid.infolibrary.repository.InfoLibraryRepository
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class InfoLibraryManager @Inject constructor(
    private val infoLibraryRepository: InfoLibraryRepository
) {

    /**
     * Both fetches start before either is awaited, so they run side by side, and coroutineScope
     * returns only once both have finished.
     */
    suspend fun searchCardsAndTabs(query: CardQuery) = coroutineScope {

        val cards = async {
            getCards(query) }

        val tabs = async { getTabs() }

        val data = cards.await().fold(
            onFailure = { Result.failure<List<InfoLibraryItem>>(it) },
            onSuccess = { list ->
                Result.success(list.map {
                    InfoLibraryItem(it)
                })
            }
        )

        // Unlike cards, which get the query passed to the repository, tabs are filtered here by
        // name.
        val data2 = tabs.await().fold(
            onFailure = { Result.failure<List<InfoLibraryItem>>(it) },
            onSuccess = { list ->
                val searchTerm = query.searchTerm ?: ""
                Result.success(list.filter {
                    it.name.contains(searchTerm)
                }.map { InfoLibraryItem(it) })
            }
        )

        // With this exception this means at least one of the queries failed
        return@coroutineScope if (data.isFailure || data2.isFailure) {
            // When both fetches fail, the tab error becomes the cause because it is checked first;
            // with cards failing alone, the card error is used.
            Result.failure(
                DomainFailedToExecuteUiCallException(
                    "Unable to complete request for cards or tabs",
                    data2.exceptionOrNull() ?: data.exceptionOrNull()
                )
            )
        } else {
            Result.success(
                // Show tabs first
                data2.getOrThrow() + data.getOrThrow()
            )
        }
    }

    /**
     * Callers that give no query get a default CardQuery().
     */
    suspend fun getCards(query: CardQuery = CardQuery()) = infoLibraryRepository.getCards(query)

    suspend fun getTabs() = infoLibraryRepository.getTabs()

    suspend fun createCard(card: InfoLibraryCard) = infoLibraryRepository.createCard(card)

    suspend fun editCard(card: InfoLibraryCard) = infoLibraryRepository.editCard(card)

    suspend fun deleteCard(card: InfoLibraryCard) = infoLibraryRepository.deleteCard(card)

    suspend fun viewCard(card: InfoLibraryCard) = infoLibraryRepository.viewCard(card)

    suspend fun createTab(tab: InfoLibraryTab) = infoLibraryRepository.createTab(tab)

    suspend fun deleteTab(tab: InfoLibraryTab) = infoLibraryRepository.deleteTab(tab)

    suspend fun editTab(tab: InfoLibraryTab) = infoLibraryRepository.editTab(tab)

    suspend fun getCard(card: InfoLibraryCard) = infoLibraryRepository.getCard(card)
}
