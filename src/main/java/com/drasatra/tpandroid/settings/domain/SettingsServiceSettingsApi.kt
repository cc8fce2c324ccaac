package com.drasatra.tpandroid.settings.domain

import com.drasatra.tpandroid.settings.network.api.LegacySettingsApi
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit

// Waits for the authenticated Retrofit instance and creates the API from it.
internal fun settingsApi(authEnabledRetrofit: Deferred<Retrofit>): suspend () -> LegacySettingsApi = {
    authEnabledRetrofit.await().create(LegacySettingsApi::class.java)
}
