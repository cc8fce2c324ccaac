/*
 * Converts a stored call entity into an AccountableCall and first writes it to the global DAO if
 * it matches the item id the caller asked for.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity

import io.reactivex.rxjava3.functions.Function

class MapCallEntityFunction(
    private val itemId: Int,
    private val callingService: CallingService
) :
    Function<AccountableCallEntity, AccountableCall> {

    override fun apply(callEntity: AccountableCallEntity): AccountableCall {
        // Only cache the entity when it belongs to the requested item
        if (callEntity.itemId == itemId) {
            callingService.globalDao.saveCalls(listOf(callEntity))
        }
        // The entity is mapped and returned whether or not it was saved.
        return AccountableCall.map(callEntity)
    }
}
