/*
 * Returns the generated AppDatabase_Impl whenever Room asks this constructor to initialize the
 * database.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.RoomDatabaseConstructor

@Suppress("NO_ACTUAL_FOR_EXPECT", "kotlin:S6544")
object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase {
        return AppDatabase_Impl()
    }
}
