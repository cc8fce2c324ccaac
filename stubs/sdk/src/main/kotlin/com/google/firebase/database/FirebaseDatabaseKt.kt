/*
 * Stand-in for Firebase Realtime Database's Kotlin extension com.google.firebase.database.database (not served).
 */
@file:JvmName("FirebaseDatabaseKt")

package com.google.firebase.database

import com.google.firebase.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
