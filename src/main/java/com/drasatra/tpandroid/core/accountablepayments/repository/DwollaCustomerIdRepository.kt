package com.drasatra.tpandroid.core.accountablepayments.repository

interface DwollaCustomerIdRepository {
    suspend fun getDwollaCustomerId(): Int
    suspend fun setDwollaCustomerId(id: Int?)
}
