/*
 * Stand-in for Firebase Authentication (com.google.firebase.auth, not served): the members the app calls. Signing
 * in with a custom token succeeds locally (no network): the user's id is the token's "uid" claim when the token is a
 * JWT, else the token itself. Auth state listeners hear of the state when added and on every sign-in and sign-out.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseUser internal constructor(val uid: String)

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val uid = runCatching {
            val payload = String(Base64.getUrlDecoder().decode(token.split('.')[1]))
            JsonParser.parseString(payload).asJsonObject.get("uid").asString
        }.getOrDefault(token)
        val user = FirebaseUser(uid)
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
