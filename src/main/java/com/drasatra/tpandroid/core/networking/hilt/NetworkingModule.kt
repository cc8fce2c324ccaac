/*
 * Supplies the singleton component with its Retrofit instances, Gson, the force-logout event
 * source and connectivity services. Every Retrofit comes from RetrofitFactory using the
 * environment saved in SharedPrefs. They differ only in whether an authorization interceptor is
 * added, in the read timeout and, for the unified one, in the base URL. Deferred variants build
 * the same singletons on Dispatchers.IO, so callers await them instead of reading prefs on their
 * own thread.
 */
package com.drasatra.tpandroid.core.networking.hilt

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.hilt.annotation.AnonymousRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledUnifiedRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledWithLargeTimeoutRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.ConnectivityCheckingHttpClient
import com.drasatra.tpandroid.core.networking.hilt.annotation.ForceLogoutEventsEmitter
import com.drasatra.tpandroid.core.networking.interceptor.HeadersEnrichmentInterceptor
import com.drasatra.tpandroid.core.networking.okhttp.RequestsAuthorizationInterceptor
import com.drasatra.tpandroid.core.networking.retrofit.RetrofitFactory
import com.drasatra.tpandroid.core.storage.environments.TPEnvironment
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.livedata.LiveEvent

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider
import javax.inject.Singleton

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkingModule {

    /**
     * Omits authorizationInterceptor, which leaves that parameter at the factory's default.
     */
    @Provides
    @Singleton
    @AnonymousRetrofit
    fun provideAnonymousRetrofitWithDefaultTimeout(
        sharedPrefs: SharedPrefs,
        headersEnrichmentInterceptor: HeadersEnrichmentInterceptor,
        retrofitFactory: RetrofitFactory
    ): Retrofit {
        return retrofitFactory.create(
            environment = sharedPrefs.getEnvironment(),
            headersEnrichmentInterceptor = headersEnrichmentInterceptor,
            connectTimeoutMillis = RetrofitFactory.defaultTimeoutMillis,
            timeoutMillis = RetrofitFactory.defaultTimeoutMillis
        )
    }

    /**
     * Also serves unqualified Retrofit requests, through the binding in
     * NetworkingInterfacesModule.
     */
    @Provides
    @Singleton
    @AuthEnabledRetrofit
    fun provideAuthRetrofitWithDefaultTimeout(
        sharedPrefs: SharedPrefs,
        authInterceptor: RequestsAuthorizationInterceptor,
        headersEnrichmentInterceptor: HeadersEnrichmentInterceptor,
        retrofitFactory: RetrofitFactory
    ): Retrofit {
        return retrofitFactory.create(
            environment = sharedPrefs.getEnvironment(),
            authorizationInterceptor = authInterceptor,
            headersEnrichmentInterceptor = headersEnrichmentInterceptor,
            connectTimeoutMillis = RetrofitFactory.defaultTimeoutMillis,
            timeoutMillis = RetrofitFactory.defaultTimeoutMillis
        )
    }

    /**
     * Only the overall timeout differs from the default auth Retrofit; the connect timeout stays
     * at defaultTimeoutMillis.
     */
    @Provides
    @Singleton
    @AuthEnabledWithLargeTimeoutRetrofit
    fun provideAuthRetrofitWithLargeTimeout(
        sharedPrefs: SharedPrefs,
        authInterceptor: RequestsAuthorizationInterceptor,
        headersEnrichmentInterceptor: HeadersEnrichmentInterceptor,
        retrofitFactory: RetrofitFactory
    ): Retrofit {
        return retrofitFactory.create(
            environment = sharedPrefs.getEnvironment(),
            authorizationInterceptor = authInterceptor,
            headersEnrichmentInterceptor = headersEnrichmentInterceptor,
            connectTimeoutMillis = RetrofitFactory.defaultTimeoutMillis,
            timeoutMillis = RetrofitFactory.timeoutLargeMillis
        )
    }

    /**
     * The retrofits below are built on an IO thread (reading the saved environment reads encrypted
     * prefs); callers await them.
     */
    @Provides
    @Singleton
    @AnonymousRetrofit
    fun provideAnonymousRetrofitAsync(
        scope: CoroutineScope,
        @AnonymousRetrofit retrofit: Provider<Retrofit>
    ): Deferred<Retrofit> = scope.async(Dispatchers.IO) { retrofit.get() }

    /**
     * The Provider delays building the Retrofit until the coroutine runs. Because the Provider is
     * singleton-scoped, it yields the same instance that direct injection gets, so awaiting and
     * injecting never build two.
     */
    @Provides
    @Singleton
    @AuthEnabledRetrofit
    fun provideAuthRetrofitAsync(
        scope: CoroutineScope,
        @AuthEnabledRetrofit retrofit: Provider<Retrofit>
    ): Deferred<Retrofit> = scope.async(Dispatchers.IO) { retrofit.get() }

    /**
     * Same interceptors and timeouts as the auth-enabled retrofit, on the unified API's base URL
     * (configured without the trailing slash, as CalendarRepository appends "/path" to it).
     */
    @Provides
    @Singleton
    @AuthEnabledUnifiedRetrofit
    fun provideAuthEnabledUnifiedRetrofit(
        scope: CoroutineScope,
        appConfig: AppConfig,
        sharedPrefs: SharedPrefs,
        authInterceptor: RequestsAuthorizationInterceptor,
        headersEnrichmentInterceptor: HeadersEnrichmentInterceptor,
        retrofitFactory: RetrofitFactory,
        gson: Gson
    ): Deferred<Retrofit> = scope.async(Dispatchers.IO) {
        // Retrofit requires a base URL that ends in a slash, so one is appended here. Only the
        // name is kept from the saved environment, and this is the only Retrofit given the
        // injected Gson.
        retrofitFactory.create(
            environment = TPEnvironment(sharedPrefs.getEnvironment().name, "${appConfig.unifiedApiUrl}/"),
            authorizationInterceptor = authInterceptor,
            headersEnrichmentInterceptor = headersEnrichmentInterceptor,
            connectTimeoutMillis = RetrofitFactory.defaultTimeoutMillis,
            timeoutMillis = RetrofitFactory.defaultTimeoutMillis,
            gson = gson
        )
    }

    /**
     * With HTML escaping disabled, characters such as <, > and = are serialized as they are, not
     * as unicode escapes.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().disableHtmlEscaping().create()

    /**
     * Other code receives this as a read-only Flow through NetworkingInterfacesModule, so only
     * code injected with this qualifier can post force-logout events.
     */
    @Provides
    @Singleton
    @ForceLogoutEventsEmitter
    fun provideForceLogoutEventsEmitter(): MutableStateFlow<LiveEvent<Unit>> {
        // A StateFlow always holds a value and hands it to every new collector. The seed event is
        // therefore handled at creation, leaving only events emitted later for collectors to act
        // on.
        return MutableStateFlow(
            value = LiveEvent(Unit).apply { handle() } // don't forget to handle an initial value
        )
    }

    @Provides
    @Singleton
    fun provideSystemConnectivityManager(
        @ApplicationContext context: Context
    ): ConnectivityManager {
        // Taken from the application context, so the singleton retains no activity.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    @ConnectivityCheckingHttpClient
    fun provideOkHttpClientOfConnectivityChecker(): OkHttpClient {
        // Kept under its own qualifier so this client does not collide with other OkHttpClient
        // bindings.
        return ConnectivityChecker.makeOkHttpClient()
    }
}
