/*
 * Builds a Retrofit client for one environment's API base URL. It wraps an OkHttpClient that has
 * the header-enrichment interceptor, an optional authorization interceptor and the caller's read
 * and connect timeouts, and adds scalar and Gson converters and an RxJava3 call adapter.
 */
package com.drasatra.tpandroid.core.networking.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.drasatra.tpandroid.core.storage.environments.TPEnvironment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitFactory @Inject constructor() {

    fun create(
        environment: TPEnvironment,
        authorizationInterceptor: Interceptor? = null,
        headersEnrichmentInterceptor: Interceptor,
        connectTimeoutMillis: Long,
        timeoutMillis: Long,
        gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    ): Retrofit {

        // Interceptors run in the order they are added, so headers are enriched before the
        // authorization interceptor, when one is given, sees the request.
        val client = OkHttpClient.Builder()
            .addInterceptor(headersEnrichmentInterceptor)
            .apply { authorizationInterceptor?.let { addInterceptor(it) } }
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()

        // Retrofit asks converters in order: scalars handles String and primitive bodies, and
        // everything else falls through to Gson.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(environment.apiBaseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    companion object {
        val defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(30)
        val timeoutLargeMillis = TimeUnit.MINUTES.toMillis(2)
    }
}
