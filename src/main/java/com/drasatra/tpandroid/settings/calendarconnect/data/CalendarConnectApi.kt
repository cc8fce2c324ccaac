/*
 * Wraps a Retrofit interface for the calendar-connect endpoints behind suspend functions. These
 * functions create, list and revoke Google calendar tokens, start a sync, and fetch the sync
 * statuses for one calendar event. The Retrofit instance arrives as a Deferred, so the interface
 * proxy is created inside a SuspendLazy that awaits it. Each wrapper only forwards to that proxy,
 * so HTTP and network failures reach the caller as exceptions.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledUnifiedRetrofit
import com.drasatra.tpandroid.settings.calendarconnect.data.entity.CalendarConnectionStatus
import com.drasatra.tpandroid.settings.calendarconnect.data.entity.CalendarEventSyncStatus
import com.drasatra.tpandroid.settings.calendarconnect.data.entity.CreateCalendarTokenRequest
import com.drasatra.tpandroid.settings.calendarconnect.data.entity.RevokeCalendarTokenRequest
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

class CalendarConnectApi @Inject constructor(
    @AuthEnabledUnifiedRetrofit private val unifiedRetrofit: Deferred<Retrofit>,
) {
    /**
     * This creates the proxy after awaiting the Deferred Retrofit. Every wrapper goes through
     * get(), so no request is sent before that Retrofit is available.
     */
    private val remoteCalendarConnectApi = SuspendLazy {
        unifiedRetrofit.await().create<RemoteCalendarConnectApi>()
    }

    suspend fun createGoogleCalendarToken(request: CreateCalendarTokenRequest) {
        remoteCalendarConnectApi.get().createGoogleCalendarToken(request)
    }

    suspend fun getCalendarTokenStatuses(): List<CalendarConnectionStatus> {
        return remoteCalendarConnectApi.get().getGoogleCalendarTokenStatuses()
    }

    suspend fun revokeGoogleCalendarToken(request: RevokeCalendarTokenRequest) {
        remoteCalendarConnectApi.get().revokeGoogleCalendarToken(request)
    }

    /**
     * No argument is passed here, so the request falls back to the interface's default type,
     * TYPE_GOOGLE.
     */
    suspend fun syncGoogleCalendar() {
        remoteCalendarConnectApi.get().syncGoogleCalendar()
    }

    suspend fun getCalendarEventStatuses(calendarEventId: Int): List<CalendarEventSyncStatus> {
        return remoteCalendarConnectApi.get().getEventStatuses(calendarEventId)
    }

    /**
     * Every endpoint sends an api-version 1.0 header. The paths are relative to the base URL of
     * the injected Retrofit.
     */
    interface RemoteCalendarConnectApi {

        @POST(CREATE_CALENDAR_TOKEN)
        @Headers("api-version: 1.0")
        suspend fun createGoogleCalendarToken(@Body request: CreateCalendarTokenRequest)

        @GET(GET_CALENDAR_TOKEN_STATUSES)
        @Headers("api-version: 1.0")
        suspend fun getGoogleCalendarTokenStatuses(): List<CalendarConnectionStatus>

        @POST(REVOKE_CALENDAR_TOKEN)
        @Headers("api-version: 1.0")
        suspend fun revokeGoogleCalendarToken(@Body request: RevokeCalendarTokenRequest)

        /**
         * Because type defaults to TYPE_GOOGLE, a call with no argument sends the query type=1.
         */
        @POST(SYNC_GOOGLE_CALENDAR)
        @Headers("api-version: 1.0")
        suspend fun syncGoogleCalendar(
            @Query(QUERY_TYPE) type: Int = TYPE_GOOGLE,
        )

        @GET(GET_EVENT_STATUSES)
        @Headers("api-version: 1.0")
        suspend fun getEventStatuses(
            @Query(QUERY_CALENDAR_ENTRY_ID) calendarEntryId: Int
        ): List<CalendarEventSyncStatus>
    }

    companion object {
        /**
         * All paths share this prefix; for example, CREATE_CALENDAR_TOKEN resolves to
         * CalendarConnect/CreateToken.
         */
        private const val CALENDAR_CONNECT = "CalendarConnect"
        private const val CREATE_CALENDAR_TOKEN = "$CALENDAR_CONNECT/CreateToken"
        private const val GET_CALENDAR_TOKEN_STATUSES = "$CALENDAR_CONNECT/GetTokenStatuses"
        private const val REVOKE_CALENDAR_TOKEN = "$CALENDAR_CONNECT/RevokeToken"
        private const val SYNC_GOOGLE_CALENDAR = "$CALENDAR_CONNECT/Sync"
        private const val GET_EVENT_STATUSES = "$CALENDAR_CONNECT/GetEventStatuses"
        private const val QUERY_TYPE = "type"
        private const val QUERY_CALENDAR_ENTRY_ID = "calendarEntryId"

        const val TYPE_GOOGLE = 1
    }
}
