package com.drasatra.tpandroid.payments

import backend.Account
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Host
import java.net.HttpURLConnection
import java.net.URL

/** The calls an account's own app makes to the backend (the co-parent's side of a shared job, or earlier use), as [account]. */
class AppCalls(private val account: Account) {

    /** Calls [path] on the legacy API as the account and returns the answer's envelope. */
    fun call(method: String, path: String, body: String? = null): JsonObject {
        val backend = Host.backend()
        val connection = URL(backend.legacyUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("AuthToken", backend.tokens.issue(account.id))
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { String(it.readBytes()) }
        val answer = JsonParser.parseString(text.ifEmpty { "{}" })
        return if (answer.isJsonObject) answer.asJsonObject else JsonObject().apply { add("value", answer) }
    }

    private fun value(answer: JsonObject) =
        answer.takeIf { it.get("success")?.asBoolean != false }?.get("value") ?: error("failed: $answer")

    private val customerId get() = value(call("GET", "MoneyTransfer/GetCustomer")).asJsonObject.get("id").asInt
    private val defaultSourceId
        get() = value(call("GET", "MoneyTransfer/GetFundingSources")).asJsonArray.map { it.asJsonObject }
            .first { it.get("defaultDestination").asBoolean }.get("id").asInt

    /** Asks the other parent for [amount] for [description]; returns the request's id. */
    fun request(amount: Float, description: String): Int = value(call("POST", "MoneyTransfer/CreateTransferRequest",
        """{"amount":$amount,"destinationCustomerId":$customerId,"destinationFundingSourceId":$defaultSourceId,"description":"$description","status":1}""")).asInt

    /** Sends the other parent [amount] for [description] today from the default bank account. */
    fun send(amount: Float, description: String): Int {
        val customer = value(call("GET", "MoneyTransfer/GetCustomer")).asJsonObject.get("externalId").asString
        val source = value(call("GET", "MoneyTransfer/GetFundingSources")).asJsonArray.map { it.asJsonObject }.first { it.get("defaultDestination").asBoolean }
        return value(call("POST", "MoneyTransfer/CreateTransfer",
            """{"amount":$amount,"fee":0,"feeType":5,"description":"$description","sourceFundingSourceId":${source.get("id").asInt},""" +
                """"externalSourceFundingSourceId":"${source.get("externalId").asString}","externalSourceCustomerId":"$customer","clearingType":1}""")
        ).asJsonObject.get("id").asInt
    }
}
