package com.drasatra.tpandroid.login

import backend.Account
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Host
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** The co-parent's own app, as far as a test needs it: its calls to the backend, signed in as the co-parent. */
object CoParentApp {

    /** Sends [body] to [path] as the co-parent's app does, signed in as [account]; returns the answer. */
    fun post(account: Account, path: String, body: String): JsonObject {
        val login = call("Token/Login", "", mapOf("Authorization" to "Basic " +
            Base64.getEncoder().encodeToString("${account.email}:${account.password}".toByteArray())))
        val token = login.getAsJsonObject("value").getAsJsonObject("authTokenMobile").get("authToken").asString
        return call(path, body, mapOf("AuthToken" to token))
    }

    private fun call(path: String, body: String, headers: Map<String, String>): JsonObject {
        val connection = URL(Host.backend().legacyUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }
}
