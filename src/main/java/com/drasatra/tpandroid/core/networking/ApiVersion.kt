/*
 * Backend API versions, each holding the text sent as the api-version header.
 */
package com.drasatra.tpandroid.core.networking

enum class ApiVersion(val apiVersion: String) {
    V1("1.0"),
    V2("2.0"),
    V3("3.0"),
    V4("4.0"),
    V5("5.0")
}
