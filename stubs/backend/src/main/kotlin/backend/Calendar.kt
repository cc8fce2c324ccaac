/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves the shared calendar (events and their
 * occurrences, colours, deleted and unseen events), on the legacy and the unified calendar API.
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * The shared calendar of a case: events, series whose recurrence rule (RRULE) is expanded into occurrences for the
 * range asked, occurrences edited or canceled on their own (exceptions: items with a parent), each user's colour of
 * an event, deleted events, and which events the co-parent has not seen yet.
 *
 * Served on the legacy base as the app's two calendar layers write it (.NET ticks, the envelope; EditOccurence and
 * CancelOccurence as well as EditOccurrence and CancelOccurrence) and on the unified base (ISO times, bare bodies).
 * Times are kept in UTC; an all-day event is kept at midnight UTC of its date.
 */
object Calendar : Feature {

    class Event(
        val id: Int,
        val caseId: Int,
        val ownerId: Int,
        var subject: String,
        var notes: String?,
        var start: LocalDateTime,
        var end: LocalDateTime,
        var color: String,
        var rRule: String?,
        var timeZone: String?,
        var until: LocalDateTime?,
        var isAllDay: Boolean,
        val parentId: Int? = null,
        /** for an exception: the start of the occurrence of the parent series it stands for */
        val occurrence: LocalDateTime? = null,
    ) {
        var isCanceled = false
        var deleted: LocalDateTime? = null
        val created: LocalDateTime = now()
        var lastEdited: LocalDateTime? = null
        /** when the co-parent (not the owner) last opened it */
        var lastViewed: LocalDateTime? = null
        /** the order of its last change and of the co-parent's last look (times can tie) */
        var changeStamp = stamps.incrementAndGet()
        var viewStamp = 0L
        /** the colour each user other than the owner gave it */
        val colors = mutableMapOf<Int, String>()
        val isSeries: Boolean get() = parentId == null && !rRule.isNullOrEmpty()
    }

    private val stamps = java.util.concurrent.atomic.AtomicLong()
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val isoMillis = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
    private const val TICKS_AT_EPOCH = 621355968000000000L
    private val FOREVER = LocalDateTime.of(9999, 12, 31, 0, 0)

    fun events(backend: Backend) = backend.store.table("calendar.events") { java.util.concurrent.ConcurrentHashMap<Int, Event>() }

    private fun now(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)

    override fun register(backend: Backend) {
        serve(backend, "GET", "Calendar/GetEventsForRange") { req ->
            val from = time(req.query("StartTimeTicks") ?: req.query("StartTime")) ?: throw ApiError(2, "A start time is required")
            val to = time(req.query("EndTimeTicks") ?: req.query("EndTime")) ?: throw ApiError(2, "An end time is required")
            mapOf("events" to eventsForRange(backend, req.user, from, to).map { json(it.first, req.user, it.second) })
        }
        serve(backend, "GET", "Calendar/GetEvent") { req ->
            val event = find(backend, req.user, req.query("ItemId")?.toIntOrNull())
            view(event, req.user)
            mapOf("event" to json(event, req.user))
        }
        serve(backend, "GET", "Calendar/GetUnseenEvents") { req ->
            mapOf("events" to caseEvents(backend, req.user).filter { isLive(backend, it) && isNew(it, req.user) }.map { json(it, req.user) })
        }
        serve(backend, "GET", "Calendar/GetNewEventsCount") { req ->
            mapOf("count" to caseEvents(backend, req.user).count { isLive(backend, it) && isNew(it, req.user) })
        }
        serve(backend, "GET", "Calendar/GetDeletedEvents") { req ->
            val page = req.query("PageNumber")?.toIntOrNull() ?: 1
            val size = req.query("PageSize")?.toIntOrNull() ?: 20
            val deleted = caseEvents(backend, req.user).filter { it.deleted != null }.sortedByDescending { it.deleted }
            mapOf("events" to deleted.drop((page - 1).coerceAtLeast(0) * size).take(size).map { json(it, req.user) })
        }
        serve(backend, "POST", "Calendar/CreateEvent") { req ->
            val body = req.json()
            mapOf("eventID" to create(backend, req.user, body).id)
        }
        serve(backend, "POST", "Calendar/EditEvent") { req ->
            val body = req.json()
            val event = owned(backend, req.user, body.int("itemId"))
            edit(event, body, series = false)
            mapOf("eventID" to event.id)
        }
        serve(backend, "POST", "Calendar/EditSeries") { req ->
            val body = req.json()
            val series = owned(backend, req.user, body.int("itemId")).let { e -> e.parentId?.let { events(backend)[it] } ?: e }
            edit(series, body, series = true)
            // exceptions of occurrences the new rule no longer makes go with them
            events(backend).values.removeIf { it.parentId == series.id && !isOccurrence(series, it.occurrence!!) }
            mapOf("eventID" to series.id)
        }
        listOf("Calendar/EditOccurence", "Calendar/EditOccurrence").forEach { path ->
            serve(backend, "POST", path) { req ->
                val body = req.json()
                val series = owned(backend, req.user, body.int("itemId"))
                val at = time(body.str("occurenceDateTimeTicks") ?: body.str("occurrenceTime")) ?: throw ApiError(2, "The occurrence is required")
                val start = time(body.str("startTimeTicks") ?: body.str("startTime")) ?: throw ApiError(2, "A start time is required")
                val end = time(body.str("endTimeTicks") ?: body.str("endTime")) ?: start
                if (end.isBefore(start)) throw ApiError(2, "The event ends before it starts")
                val exception = exceptionFor(backend, series, at)
                exception.start = start
                exception.end = end
                exception.color = body.str("color") ?: exception.color
                exception.notes = body.str("notes")
                changed(exception)
                mapOf("eventID" to exception.id)
            }
        }
        listOf("Calendar/CancelOccurence", "Calendar/CancelOccurrence").forEach { path ->
            serve(backend, "POST", path) { req ->
                val body = req.json()
                val event = owned(backend, req.user, body.int("itemId"))
                val at = time(body.str("exceptionStartDateTimeTicks") ?: body.str("startDate")) ?: throw ApiError(2, "The occurrence is required")
                val exception = if (event.parentId != null) event else exceptionFor(backend, event, at)
                exception.isCanceled = true
                changed(exception)
                mapOf("exceptionDate" to iso.format(exception.start))
            }
        }
        serve(backend, "POST", "Calendar/DeleteEvent") { req ->
            // an occurrence offers only "delete series": an edited or canceled one sends its own id
            val event = owned(backend, req.user, req.json().int("itemId")).let { e -> e.parentId?.let { events(backend)[it] } ?: e }
            delete(event)
            mapOf("itemId" to event.id)
        }
        serve(backend, "POST", "Calendar/SetEventColor") { req ->
            val body = req.json()
            val event = find(backend, req.user, body.int("itemId"))
            val color = body.str("color")?.lowercase() ?: throw ApiError(0, "A colour is required")
            if (event.ownerId == req.user.id) event.color = color else event.colors[req.user.id] = color
            mapOf("color" to color)
        }
    }

    /**
     * Serves [path] on both bases: the legacy answer is the envelope around what [handler] returns (an error in the
     * envelope, or for the calls the app reads as a raw body, HTTP 400), the unified answer the bare value (an error
     * as HTTP 400 with {message, internalErrorCode}).
     */
    private fun serve(backend: Backend, method: String, path: String, handler: (Request) -> Any?) {
        val raw = path.substringAfter('/').lowercase() in setOf("createevent", "deleteevent", "canceloccurence", "canceloccurrence")
        backend.route(method, path) { req ->
            try {
                Reply.ok(handler(req))
            } catch (e: ApiError) {
                if (raw && e.status == 200) Reply.json(Backend.envelopeError(e.code, e.message), status = 400) else throw e
            }
        }
        backend.route(method, path, base = Backend.Base.UNIFIED) { req ->
            try {
                Reply.json(handler(req))
            } catch (e: ApiError) {
                Reply.json(mapOf("message" to e.message, "internalErrorCode" to e.code), status = if (e.status == 200) 400 else e.status)
            }
        }
    }

    // ---- the co-parent's own calls, made by tests (plain values in and out) ----

    /** Creates an event as [account] in this machine's zone: times as ISO date-times in UTC, an RRULE or null; returns its id. */
    @JvmStatic
    fun createEvent(backend: Backend, account: Account, subject: String, start: String, end: String, rRule: String?): Int =
        create(backend, account, JsonObject().apply {
            addProperty("subject", subject)
            addProperty("startTime", start)
            addProperty("endTime", end)
            addProperty("color", "cerulean")
            addProperty("isAllDay", false)
            addProperty("createdInTimeZone", ZoneId.systemDefault().id)
            addProperty("rRule", rRule)
        }).id

    /** [account] renames its event [id] (as its app's edit does). */
    @JvmStatic
    fun renameEvent(backend: Backend, account: Account, id: Int, subject: String) {
        val event = owned(backend, account, id)
        edit(event, JsonObject().apply {
            addProperty("subject", subject)
            addProperty("startTime", iso.format(event.start))
            addProperty("endTime", iso.format(event.end))
            addProperty("notes", event.notes)
        }, series = false)
    }

    /** [account] deletes its event [id]. */
    @JvmStatic
    fun deleteEvent(backend: Backend, account: Account, id: Int) {
        delete(owned(backend, account, id))
    }

    /** [account] opens the event [id] (as its app's details screen does). */
    @JvmStatic
    fun openEvent(backend: Backend, account: Account, id: Int) {
        view(find(backend, account, id), account)
    }

    /** The events of [account]'s case with their subject, start (ISO, UTC), colour seen by the owner and state. */
    @JvmStatic
    fun describe(backend: Backend, account: Account): List<String> = caseEvents(backend, account).sortedBy { it.id }.map {
        "${it.subject}|${iso.format(it.start)}|${it.color}|" + listOfNotNull(
            "deleted".takeIf { _ -> it.deleted != null }, "canceled".takeIf { _ -> it.isCanceled },
            "series".takeIf { _ -> it.isSeries }, "exception".takeIf { _ -> it.parentId != null },
            "viewed".takeIf { _ -> it.lastViewed != null },
        ).joinToString(",")
    }

    // ---- the rules ----

    private fun caseOf(user: Account): Int = user.caseId ?: throw ApiError(1, "There is no case for this account")

    private fun caseEvents(backend: Backend, user: Account): List<Event> {
        val caseId = caseOf(user)
        return events(backend).values.filter { it.caseId == caseId }
    }

    private fun find(backend: Backend, user: Account, id: Int?): Event {
        val event = id?.let { events(backend)[it] }
        if (event == null || event.caseId != caseOf(user)) throw ApiError(0, "No calendar event was found")
        return event
    }

    private fun owned(backend: Backend, user: Account, id: Int?): Event {
        val event = find(backend, user, id)
        if (event.ownerId != user.id) throw ApiError(4, "Only the event's creator can change it")
        if (event.deleted != null) throw ApiError(0, "The event was deleted")
        return event
    }

    /** Not deleted, nor an exception of a deleted series. */
    private fun isLive(backend: Backend, event: Event): Boolean =
        event.deleted == null && event.parentId?.let { events(backend)[it]?.deleted } == null

    /** Unseen by [user]: someone else's event that [user] has not opened since it was created or last changed. */
    private fun isNew(event: Event, user: Account): Boolean =
        event.ownerId != user.id && event.viewStamp < event.changeStamp

    /** Opened by [user]: the co-parent's first look (or a look after a change) is recorded. */
    private fun view(event: Event, user: Account) {
        if (event.ownerId != user.id) {
            event.lastViewed = now()
            event.viewStamp = stamps.incrementAndGet()
        }
    }

    private fun changed(event: Event) {
        event.lastEdited = now()
        event.changeStamp = stamps.incrementAndGet()
    }

    /** Deleted events keep their data; the time of deletion is their last change. */
    private fun delete(event: Event) {
        changed(event)
        event.deleted = event.lastEdited
    }

    private fun create(backend: Backend, user: Account, body: JsonObject): Event {
        val caseId = caseOf(user)
        val subject = body.str("subject")?.trim().orEmpty()
        if (subject.isEmpty()) throw ApiError(3, "The event needs a name")
        val start = time(body.str("startTimeTicks") ?: body.str("startTime")) ?: throw ApiError(2, "A start time is required")
        val end = time(body.str("endTimeTicks") ?: body.str("endTime")) ?: start
        if (end.isBefore(start)) throw ApiError(2, "The event ends before it starts")
        val rRule = body.str("rRule")?.takeIf { it.isNotBlank() }
        if (rRule != null) Rule.parse(rRule)
        val event = Event(
            backend.store.nextId(), caseId, user.id, subject, body.str("notes"), start, end,
            body.str("color")?.lowercase() ?: "cerulean", rRule, body.str("createdInTimeZone"),
            rRule?.let { time(body.str("untilTicks") ?: body.str("until")) ?: Rule.parse(it).until }, body.bool("isAllDay"),
        )
        events(backend)[event.id] = event
        return event
    }

    private fun edit(event: Event, body: JsonObject, series: Boolean) {
        val start = time(body.str("startTimeTicks") ?: body.str("startTime")) ?: throw ApiError(2, "A start time is required")
        val end = time(body.str("endTimeTicks") ?: body.str("endTime")) ?: start
        if (end.isBefore(start)) throw ApiError(2, "The event ends before it starts")
        body.str("subject")?.trim()?.takeIf { it.isNotEmpty() }?.let { event.subject = it }
        event.notes = body.str("notes")
        event.color = body.str("color")?.lowercase() ?: event.color
        event.start = start
        event.end = end
        if (series) {
            body.str("rRule")?.takeIf { it.isNotBlank() }?.let { Rule.parse(it); event.rRule = it }
            event.until = time(body.str("untilTicks") ?: body.str("until")) ?: event.rRule?.let { Rule.parse(it).until }
            body.str("createdInTimeZone")?.let { event.timeZone = it }
        }
        changed(event)
    }

    /** The exception standing for the occurrence of [series] that holds [at], made when there is none yet. */
    private fun exceptionFor(backend: Backend, series: Event, at: LocalDateTime): Event {
        if (!series.isSeries) throw ApiError(0, "The event is not recurring")
        val duration = Duration.between(series.start, series.end)
        val occurrence = occurrences(series, at.minus(duration), at).lastOrNull { !it.isAfter(at) && !it.plus(duration).isBefore(at) }
            ?: throw ApiError(2, "The series has no occurrence at that time")
        events(backend).values.firstOrNull { it.parentId == series.id && it.occurrence == occurrence && it.deleted == null }?.let { return it }
        val exception = Event(
            backend.store.nextId(), series.caseId, series.ownerId, series.subject, series.notes, occurrence,
            occurrence.plus(duration), series.color, null, series.timeZone, null, series.isAllDay, series.id, occurrence,
        )
        exception.colors.putAll(series.colors)
        events(backend)[exception.id] = exception
        return exception
    }

    private fun isOccurrence(series: Event, at: LocalDateTime): Boolean = at in occurrences(series, at, at)

    /** What the range [from]..[to] shows: events and exceptions that overlap it, and the occurrences of each series. */
    private fun eventsForRange(backend: Backend, user: Account, from: LocalDateTime, to: LocalDateTime): List<Pair<Event, LocalDateTime?>> {
        val all = caseEvents(backend, user).filter { isLive(backend, it) }
        val shown = mutableListOf<Pair<Event, LocalDateTime?>>()
        for (event in all) {
            // all-day events are dates: they show in any zone's day, so the range widens by the largest offsets
            val rangeFrom = if (event.isAllDay) from.minusHours(14) else from
            val rangeTo = if (event.isAllDay) to.plusHours(14) else to
            if (!event.isSeries) {
                if (!event.start.isAfter(rangeTo) && !event.end.isBefore(rangeFrom)) shown += event to null
                continue
            }
            val duration = Duration.between(event.start, event.end)
            val exceptions = all.filter { it.parentId == event.id }.mapNotNull { it.occurrence }.toSet() +
                events(backend).values.filter { it.parentId == event.id && it.deleted != null }.mapNotNull { it.occurrence }
            occurrences(event, rangeFrom.minus(duration), rangeTo)
                .filter { it !in exceptions && !it.plus(duration).isBefore(rangeFrom) }
                .forEach { shown += event to it }
        }
        return shown
    }

    /** The starts (UTC) of the occurrences of [series] from [from] to [to], in the zone it recurs in. */
    private fun occurrences(series: Event, from: LocalDateTime, to: LocalDateTime): List<LocalDateTime> {
        val rule = Rule.parse(series.rRule ?: return emptyList())
        val zone = if (series.isAllDay) ZoneOffset.UTC else runCatching { ZoneId.of(series.timeZone) }.getOrDefault(ZoneOffset.UTC)
        val first = series.start.atOffset(ZoneOffset.UTC).atZoneSameInstant(zone).toLocalDateTime()
        val last = minOf(to, series.until ?: FOREVER)
        val result = mutableListOf<LocalDateTime>()
        var period = 0L
        while (true) {
            val dates = rule.dates(first.toLocalDate(), period)
            if (dates == null) break
            for (date in dates) {
                if (date.isBefore(first.toLocalDate())) continue
                val start = date.atTime(first.toLocalTime()).atZone(zone).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
                if (start.isAfter(last)) return result
                if (!start.isBefore(from)) result += start
            }
            period++
            if (period > 200_000) break
        }
        return result
    }

    /** An RRULE as the app writes it: FREQ (DAILY, WEEKLY, MONTHLY), INTERVAL, BYDAY (with an ordinal), BYSETPOS, UNTIL. */
    class Rule(val frequency: String, val interval: Int, val byDay: List<Pair<Int?, DayOfWeek>>, val bySetPos: List<Int>, val until: LocalDateTime?) {

        /** The dates of the [period]-th period (day, week or month) counted from [start], in order. */
        fun dates(start: LocalDate, period: Long): List<LocalDate>? = when (frequency) {
            "DAILY" -> listOf(start.plusDays(period * interval))
            "WEEKLY" -> {
                val week = start.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(period * interval)
                val days = byDay.map { it.second }.ifEmpty { listOf(start.dayOfWeek) }
                days.map { week.plusDays(it.value - 1L) }.sorted()
            }
            "MONTHLY" -> {
                val month = YearMonth.from(start).plusMonths(period * interval)
                val set = if (byDay.isEmpty()) {
                    listOfNotNull(start.dayOfMonth.takeIf { month.isValidDay(it) }?.let { month.atDay(it) })
                } else {
                    byDay.flatMap { (n, day) ->
                        val all = (1..month.lengthOfMonth()).map { month.atDay(it) }.filter { it.dayOfWeek == day }
                        when {
                            n == null -> all
                            n > 0 -> listOfNotNull(all.getOrNull(n - 1))
                            else -> listOfNotNull(all.getOrNull(all.size + n))
                        }
                    }.distinct().sorted()
                }
                if (bySetPos.isEmpty()) set else bySetPos.mapNotNull { p -> set.getOrNull(if (p > 0) p - 1 else set.size + p) }.distinct().sorted()
            }
            else -> null
        }

        companion object {
            private val days = mapOf(
                "MO" to DayOfWeek.MONDAY, "TU" to DayOfWeek.TUESDAY, "WE" to DayOfWeek.WEDNESDAY, "TH" to DayOfWeek.THURSDAY,
                "FR" to DayOfWeek.FRIDAY, "SA" to DayOfWeek.SATURDAY, "SU" to DayOfWeek.SUNDAY,
            )

            fun parse(text: String): Rule {
                val parts = text.substringAfter("RRULE:").split(';').filter { '=' in it }
                    .associate { it.substringBefore('=').uppercase() to it.substringAfter('=') }
                val frequency = parts["FREQ"]?.uppercase()?.takeIf { it in setOf("DAILY", "WEEKLY", "MONTHLY") }
                    ?: throw ApiError(2, "Unknown recurrence: $text")
                val interval = parts["INTERVAL"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
                val byDay = parts["BYDAY"].orEmpty().split(',').filter { it.length >= 2 }.map {
                    val day = days[it.takeLast(2).uppercase()] ?: throw ApiError(2, "Unknown day: $it")
                    it.dropLast(2).toIntOrNull() to day
                }
                val bySetPos = parts["BYSETPOS"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                val until = parts["UNTIL"]?.let { LocalDateTime.parse(it.removeSuffix("Z"), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")) }
                return Rule(frequency, interval, byDay, bySetPos, until)
            }
        }
    }

    // ---- wire formats ----

    /** An event as the app reads it ([occurrence]: the start of the occurrence of a series shown). */
    private fun json(event: Event, user: Account, occurrence: LocalDateTime? = null): Map<String, Any?> {
        val start = occurrence ?: event.start
        val end = start.plus(Duration.between(event.start, event.end))
        return linkedMapOf(
            "itemID" to event.id,
            "caseID" to event.caseId,
            "ownerID" to event.ownerId,
            "subject" to event.subject,
            "notes" to event.notes,
            "startTime" to iso.format(start),
            "endTime" to iso.format(end),
            "createdWhen" to isoMillis.format(event.created),
            "lastEdited" to event.lastEdited?.let { isoMillis.format(it) },
            "lastViewed" to event.lastViewed?.let { isoMillis.format(it) },
            "isNew" to (event.deleted == null && isNew(event, user)),
            "color" to (event.colors[user.id] ?: event.color),
            "rRule" to event.rRule,
            "createdInTimeZone" to event.timeZone,
            "dtStart" to iso.format(event.start),
            "until" to event.until?.let { iso.format(it) },
            "isRecurring" to event.isSeries,
            "isAllDay" to event.isAllDay,
            "isCanceled" to event.isCanceled,
            "deleted" to (event.deleted != null),
            "parentItemID" to event.parentId,
        )
    }

    /** A time as the app sends it: .NET ticks (a number or its text) or an ISO date-time (UTC unless it has an offset). */
    fun time(value: String?): LocalDateTime? {
        if (value.isNullOrBlank()) return null
        value.toLongOrNull()?.let { ticks ->
            val millis = (ticks - TICKS_AT_EPOCH) / 10_000
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).withNano(0)
        }
        return runCatching { OffsetDateTime.parse(value).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime() }
            .getOrElse { LocalDateTime.parse(value.removeSuffix("Z")) }.withNano(0)
    }

    private fun JsonObject.el(name: String): JsonElement? = get(name)?.takeIf { !it.isJsonNull }
    private fun JsonObject.str(name: String): String? = el(name)?.asString
    private fun JsonObject.int(name: String): Int? = el(name)?.asString?.toIntOrNull()
    private fun JsonObject.bool(name: String): Boolean = el(name)?.asBoolean ?: false
}
