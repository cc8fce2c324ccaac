/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves the info library (tabs and cards).
 */
package backend

import com.google.gson.JsonObject
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/**
 * The info library: each user's tabs of cards (title, description, typed fields); a card is private or shared with
 * the co-parent, who can read it (reading it marks it viewed) but not change it. Limits: [MAX_TABS] tabs and
 * [MAX_CARDS] cards per user; tab names are unique per user and card titles unique per tab (error codes 1 = same
 * name, 2 = limit reached, as the app maps them).
 */
object InfoLibrary : Feature {
    const val MAX_TABS = 10
    const val MAX_CARDS = 100

    class Tab(val id: Int, val userId: Int, val caseId: Int?, var name: String) {
        val created: String = now()
        var updated: String? = null
    }

    class Field(val id: Int, val cardId: Int, val content: String, val type: Int)

    class Card(val id: Int, val userId: Int, val caseId: Int?, var tabId: Int, var shared: Boolean, var title: String, var description: String?) {
        val created: String = now()
        var updated: String? = null
        /** When the co-parent last read the shared card. */
        var viewed: String? = null
        var fields: List<Field> = emptyList()
    }

    fun tabs(backend: Backend) = backend.store.table("infolibrary.tabs") { ConcurrentHashMap<Int, Tab>() }
    fun cards(backend: Backend) = backend.store.table("infolibrary.cards") { ConcurrentHashMap<Int, Card>() }

    /** Adds a tab to [account]'s library (for tests and the seed). */
    fun addTab(backend: Backend, account: Account, name: String): Int {
        val tab = Tab(backend.store.nextId(), account.id, account.caseId, name)
        tabs(backend)[tab.id] = tab
        return tab.id
    }

    /** Adds a card with a name and a phone field to [account]'s tab (for tests and the seed: the co-parent's cards). */
    fun addCard(backend: Backend, account: Account, tabId: Int, title: String, shared: Boolean, name: String, phone: String): Int {
        val card = Card(backend.store.nextId(), account.id, account.caseId, tabId, shared, title, null)
        card.fields = listOf(Field(backend.store.nextId(), card.id, name, 0), Field(backend.store.nextId(), card.id, phone, 1))
        cards(backend)[card.id] = card
        return card.id
    }

    override fun register(backend: Backend) {
        backend.route("GET", "InfoLibrary/GetTabs") { req ->
            Reply.ok(tabs(backend).values.filter { it.userId == req.user.id }.sortedBy { it.id }.map { view(backend, it) })
        }
        backend.route("GET", "InfoLibrary/GetTab") { req ->
            Reply.ok(view(backend, ownTab(req, req.query("TabID")?.toIntOrNull())))
        }
        backend.route("POST", "InfoLibrary/CreateTab") { req ->
            val name = req.json().str("name")?.trim().orEmpty()
            val own = tabs(backend).values.filter { it.userId == req.user.id }
            when {
                name.isEmpty() -> result(0, "A tab needs a name")
                own.any { it.name.equals(name, ignoreCase = true) } -> result(1, "A tab with this name already exists")
                own.size >= MAX_TABS -> result(2, "You have reached the maximum number of tabs")
                else -> addTab(backend, req.user, name).let { result() }
            }
        }
        backend.route("POST", "InfoLibrary/EditTab") { req ->
            val body = req.json()
            val tab = ownTab(req, body.int("itemID"))
            val name = body.str("name")?.trim().orEmpty()
            when {
                name.isEmpty() -> result(0, "A tab needs a name")
                tabs(backend).values.any { it.userId == req.user.id && it.id != tab.id && it.name.equals(name, ignoreCase = true) } ->
                    result(1, "A tab with this name already exists")
                else -> {
                    tab.name = name
                    tab.updated = now()
                    result()
                }
            }
        }
        backend.route("POST", "InfoLibrary/DeleteTab") { req ->
            val tab = ownTab(req, req.json().int("tabID"))
            if (cards(backend).values.any { it.tabId == tab.id }) throw ApiError(0, "Only an empty tab can be deleted", status = 400)
            tabs(backend).remove(tab.id)
            Reply.ok()
        }

        backend.route("GET", "InfoLibrary/GetAllCards") { req ->
            val me = req.user.id
            val tabId = req.query("TabID")?.toIntOrNull() ?: 0
            val term = req.query("SearchTerm").orEmpty()
            var cards = visible(req).filter { tabId == 0 || it.tabId == tabId }
            if (term.isNotEmpty()) cards = cards.filter { card ->
                card.title.contains(term, true) || card.description.orEmpty().contains(term, true) || card.fields.any { it.content.contains(term, true) }
            }
            cards = when (req.query("FilterBy")?.toIntOrNull()) {
                1 -> cards.filter { it.userId == me && it.shared }
                2 -> cards.filter { it.userId == me && !it.shared }
                3 -> cards.filter { it.userId == me }
                4 -> cards.filter { it.userId != me }
                else -> cards
            }
            cards = when (req.query("SortBy")?.toIntOrNull()) {
                1 -> cards.sortedWith(compareBy({ it.created }, { it.id }))
                3 -> cards.sortedWith(compareBy({ it.title.lowercase() }, { it.id }))
                4 -> cards.sortedWith(compareBy<Card>({ it.title.lowercase() }, { it.id }).reversed())
                else -> cards.sortedWith(compareBy<Card>({ it.created }, { it.id }).reversed())
            }
            Reply.ok(cards.map { view(req, it) })
        }
        backend.route("GET", "InfoLibrary/GetCard") { req ->
            Reply.ok(view(req, visibleCard(req, req.query("CardID")?.toIntOrNull())))
        }
        backend.route("POST", "InfoLibrary/ViewCard") { req ->
            val card = visibleCard(req, req.json().int("cardID"))
            if (card.userId != req.user.id) card.viewed = now()
            Reply.ok(view(req, card))
        }
        backend.route("GET", "InfoLibrary/GetUnviewedCardsCount") { req ->
            Reply.ok(visible(req).count { it.userId != req.user.id && (it.viewed == null || (it.updated ?: "") > it.viewed!!) })
        }
        backend.route("POST", "InfoLibrary/CreateCard") { req ->
            val body = req.json()
            val title = body.str("title")?.trim().orEmpty()
            val tabId = body.int("tabID") ?: 0
            val own = cards(backend).values.filter { it.userId == req.user.id }
            if (tabId != 0) ownTab(req, tabId)
            when {
                title.isEmpty() -> result(0, "A card needs a title")
                own.any { it.tabId == tabId && it.title.equals(title, ignoreCase = true) } -> result(1, "A card with this title already exists")
                own.size >= MAX_CARDS -> result(2, "You have reached the maximum number of cards")
                else -> {
                    val card = Card(backend.store.nextId(), req.user.id, req.user.caseId, tabId, body.bool("shared"), title, body.str("description"))
                    card.fields = fields(backend, card.id, body)
                    cards(backend)[card.id] = card
                    result()
                }
            }
        }
        backend.route("POST", "InfoLibrary/EditCard") { req ->
            val body = req.json()
            val card = cards(backend)[body.int("itemID") ?: 0]?.takeIf { it.userId == req.user.id }
                ?: return@route result(0, "Only your own cards can be changed")
            val title = body.str("title")?.trim().orEmpty()
            val tabId = body.int("tabID") ?: card.tabId
            if (tabId != 0) ownTab(req, tabId)
            when {
                title.isEmpty() -> result(0, "A card needs a title")
                cards(backend).values.any { it.userId == req.user.id && it.id != card.id && it.tabId == tabId && it.title.equals(title, true) } ->
                    result(1, "A card with this title already exists")
                else -> {
                    card.title = title
                    card.tabId = tabId
                    card.shared = body.bool("shared")
                    card.description = body.str("description")
                    card.fields = fields(backend, card.id, body)
                    card.updated = now()
                    result()
                }
            }
        }
        backend.route("POST", "InfoLibrary/DeleteCard") { req ->
            val card = cards(backend)[req.json().int("cardID") ?: 0]?.takeIf { it.userId == req.user.id }
                ?: throw ApiError(0, "Only your own cards can be deleted", status = 400)
            cards(backend).remove(card.id)
            Reply.ok()
        }
    }

    /** The account's own cards and the co-parent's shared ones. */
    private fun visible(req: Request): List<Card> {
        val coParent = req.backend.store.coParentOf(req.user)?.id
        return cards(req.backend).values.filter { it.userId == req.user.id || (it.userId == coParent && it.shared) }
    }

    private fun visibleCard(req: Request, id: Int?): Card =
        visible(req).firstOrNull { it.id == id } ?: throw ApiError(0, "No such card")

    private fun ownTab(req: Request, id: Int?): Tab =
        id?.let { tabs(req.backend)[it] }?.takeIf { it.userId == req.user.id } ?: throw ApiError(0, "No such tab", status = 400)

    private fun fields(backend: Backend, cardId: Int, body: JsonObject): List<Field> =
        body.getAsJsonArray("fields")?.map { it.asJsonObject }
            ?.filter { (it.str("content") ?: "").isNotBlank() && it.int("type") != null }
            ?.map { Field(backend.store.nextId(), cardId, it.str("content")!!, it.int("type")!!) }.orEmpty()

    private fun view(backend: Backend, tab: Tab) = linkedMapOf(
        "itemID" to tab.id, "name" to tab.name, "userID" to tab.userId, "caseID" to tab.caseId,
        "createdWhen" to tab.created, "updatedWhen" to tab.updated, "cardCount" to cards(backend).values.count { it.tabId == tab.id },
    )

    private fun view(req: Request, card: Card) = linkedMapOf(
        "itemID" to card.id, "tabID" to card.tabId, "userID" to card.userId, "caseID" to card.caseId, "shared" to card.shared,
        "sharedUserID" to (if (card.shared) req.backend.store.accounts[card.userId]?.coParentId ?: 0 else 0),
        "title" to card.title, "description" to card.description, "createdWhen" to card.created, "updatedWhen" to card.updated,
        "viewedWhen" to card.viewed,
        "fields" to card.fields.map { linkedMapOf("itemID" to it.id, "cardID" to it.cardId, "content" to it.content, "type" to it.type) },
        "tabName" to tabs(req.backend)[card.tabId]?.name,
    )

    /** The flat answer of the create and edit calls: {success, errorCode, errorMessage}. */
    private fun result(code: Int? = null, message: String? = null): Reply =
        Reply.json(linkedMapOf("success" to (code == null), "errorCode" to (code ?: 0), "errorMessage" to message))

    private val isoZ = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /** Now in UTC with its offset (the app reads these dates as zoned). */
    private fun now(): String = ZonedDateTime.now(ZoneOffset.UTC).format(isoZ)

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt
    private fun JsonObject.bool(name: String): Boolean = get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
}
