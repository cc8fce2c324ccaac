/*
 * Acts as the other parent by calling the backend's legacy URL over HTTP. It signs in once when
 * constructed, and every later request sends the token it got. call is the shared path for JSON
 * requests and fails on any status other than 200. reply first uploads each file through the
 * multipart endpoint, then puts the returned blob names into the reply body. q turns strings into
 * JSON literals, so messages with quotes or backslashes still produce valid bodies.
 */
package com.drasatra.tpandroid.messaging

import backend.Account
import com.google.gson.JsonParser
import host.Host
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** The other parent of the case, signing in and making their own calls to the backend (as their own app would). */
class CoParent(val account: Account) {
    private val backend = Host.backend()
    /**
     * Kotlin initializes properties in declaration order, so backend must be declared above this
     * line, because signIn reads it.
     */
    private val token: String = signIn()

    private fun signIn(): String {
        val c = URL(backend.legacyUrl + "Token/Login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("api-version", "4.0")
        // Basic authentication sends "email:password" encoded in Base64.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("${account.email}:${account.password}".toByteArray()))
        // The token is read from value.authTokenMobile.authToken in the reply.
        val value = JsonParser.parseString(c.inputStream.use { String(it.readBytes()) }).asJsonObject["value"].asJsonObject
        return value["authTokenMobile"].asJsonObject["authToken"].asString
    }

    /** Starts a conversation; answers its thread id. */
    fun startThread(subject: String, message: String): Int =
        JsonParser.parseString(call("POST", "Threads/PostThread", """{"subject":${q(subject)},"message":${q(message)},"authToken":"$token"}""")).asJsonObject["threadID"].asInt

    /** Replies in a conversation, with files given as name to content. */
    fun reply(threadId: Int, message: String, vararg files: Pair<String, ByteArray>): Int {
        // Files are uploaded one by one before the reply is posted. Each entry carries the name,
        // the blob name the upload returned, and the size in bytes.
        val uploaded = files.map { (name, bytes) ->
            val blob = JsonParser.parseString(upload(name, bytes)).asJsonObject["blobName"].asString
            """{"fileName":${q(name)},"blobName":${q(blob)},"fileSize":${bytes.size}}"""
        }
        // With no files the body carries "files":[].
        val body = """{"message":${q(message)},"threadID":$threadId,"files":[${uploaded.joinToString(",")}]}"""
        return JsonParser.parseString(call("POST", "Reply/PostReply", body)).asJsonObject["value"].asJsonObject["replyID"].asInt
    }

    /** Reads the latest items of a conversation (which leaves a read receipt for the other parent). */
    fun read(threadId: Int) {
        // The reply is thrown away, because only the read receipt it leaves matters.
        call("GET", "ThreadItems/GetThreadItemsPaged?ThreadID=$threadId&PageSize=20&CheckForNew=true&IncludeCallEvents=true", null)
    }

    /** Asks for the download link of an attachment; answers the link. */
    fun downloadLink(attachmentId: Int): String = call("GET", "Attachment/GetSasUrl?attachmentID=$attachmentId", null)

    /**
     * JsonPrimitive's toString quotes and escapes, so a"b becomes "a\"b".
     */
    private fun q(s: String) = com.google.gson.JsonPrimitive(s).toString()

    private fun call(method: String, path: String, json: String?): String {
        val c = URL(backend.legacyUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("AuthToken", token)
        // Only requests with a body send one. GET requests pass null and send none.
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // Any status other than 200 throws, and the message names the method, the path and the
        // status.
        check(c.responseCode == 200) { "$method $path -> ${c.responseCode}" }
        return c.inputStream.use { String(it.readBytes()) }
    }

    private fun upload(name: String, bytes: ByteArray): String {
        val c = URL(backend.legacyUrl + "attachmentupload").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("AuthToken", token)
        // The boundary in this header must match the delimiter lines written below, which wrap the
        // file bytes in a single "file" part.
        c.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****")
        c.outputStream.use {
            it.write("--*****\r\nContent-Disposition: form-data; name=\"file\";filename=\"$name\"\r\n\r\n".toByteArray())
            it.write(bytes)
            it.write("\r\n--*****--\r\n".toByteArray())
        }
        check(c.responseCode == 200) { "upload -> ${c.responseCode}" }
        return c.inputStream.use { String(it.readBytes()) }
    }
}
