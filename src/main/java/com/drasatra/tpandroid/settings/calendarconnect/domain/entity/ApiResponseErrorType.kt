/*
 * Closed set of API failure kinds, so a when over it must cover every case or fail to compile.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface ApiResponseErrorType {
    data class NetworkHttp(val sanitizedMessage: String?, val internalCode: Int?): ApiResponseErrorType
    data object Connectivity: ApiResponseErrorType
    data object Generic: ApiResponseErrorType
    data object Unauthorized: ApiResponseErrorType
    data object Permission: ApiResponseErrorType
}
