/*
 * Declares the Room queries for call history: a batch upsert of calls, a lookup by itemId that
 * returns null when no row matches, and a delete-all that returns the row count.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.drasatra.mobile.core.db.data.entity.CallEntity

@Dao
interface CallDao {
    @Upsert
    suspend fun saveCalls(calls: List<CallEntity>)

    @Query("SELECT * FROM calls WHERE itemId =?")
    suspend fun getCall(itemId: Int): CallEntity?

    @Query("DELETE FROM calls")
    suspend fun deleteCallHistory(): Int
}
