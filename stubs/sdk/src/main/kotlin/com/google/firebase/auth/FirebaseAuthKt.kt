/*
 * Stand-in for Firebase Authentication's Kotlin extension com.google.firebase.auth.auth (not served).
 */
@file:JvmName("FirebaseAuthKt")

package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
