/*
 * Stand-in for Firebase Realtime Database's older Kotlin extension com.google.firebase.database.ktx.database
 * (not served).
 */
@file:JvmName("DatabaseKt")

package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
