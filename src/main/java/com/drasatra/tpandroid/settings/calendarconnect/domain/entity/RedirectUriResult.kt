package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

// Title   : OAuth Calendar Connect - parsed redirect URI
// Info    : Holds the parts of an OAuth redirect URI: the `code` grant,
//           any `error` query parameter, the echoed `state`, the scheme
//           and the path. Each part is independently nullable, since a
//           redirect may carry any subset of them.
data class RedirectUriResult(
    val authCode: String?,

    val queryParamError: String?,

    val responseState: String?,

    val uriScheme: String?,

    val uriPath: String?
)
