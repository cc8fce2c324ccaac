package com.drasatra.tpandroid.settings.domain

import com.drasatra.tpandroid.settings.network.api.AnonymousSettingsApi
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit

// Waits for the anonymous Retrofit instance and creates the API from it.
internal fun anonymousSettingsApi(anonymousRetrofit: Deferred<Retrofit>): suspend () -> AnonymousSettingsApi = {
    anonymousRetrofit.await().create(AnonymousSettingsApi::class.java)
}
