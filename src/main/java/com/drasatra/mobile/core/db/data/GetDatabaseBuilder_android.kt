/*
 * Room builder for the app database file with the given name in the app's database folder, made by the generated
 * AppDatabase_Impl through AppDatabaseConstructor.
 */
package com.drasatra.mobile.core.db.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

fun Context.getDatabaseBuilder(dbName: String): RoomDatabase.Builder<AppDatabase> {
    val appContext = applicationContext
    val dbFile = appContext.getDatabasePath(dbName)
    return Room.databaseBuilder<AppDatabase>(
        context = appContext,
        name = dbFile.absolutePath,
        factory = { AppDatabaseConstructor.initialize() },
    )
}
