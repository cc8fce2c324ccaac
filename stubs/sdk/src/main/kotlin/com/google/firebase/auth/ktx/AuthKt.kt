/*
 * Stand-in for Firebase Authentication's older Kotlin extension com.google.firebase.auth.ktx.auth (not served).
 */
@file:JvmName("AuthKt")

package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
