/*
 * Supplies the calendar-connect objects that need explicit construction. OAuthConfig is a
 * singleton, so the OAuth helper and the redirect URI verifier are both built from the same config
 * instance.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt

import com.drasatra.tpandroid.settings.calendarconnect.data.GoogleCalendarOAuthHelper
import com.drasatra.tpandroid.settings.calendarconnect.domain.OAuthRedirectUriVerifier
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthConfig
import com.drasatra.tpandroid.settings.calendarconnect.presentation.SharedCalendarStateReducer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedCalendarConnectProvidesModule {

    @Provides
    @Singleton
    fun provideOAuthConfig(): OAuthConfig {
        // Built only from its constructor defaults, with nothing injected into it.
        return OAuthConfig()
    }

    @Provides
    @Singleton
    fun provideGoogleCalendarOAuthHelper(oAuthConfig: OAuthConfig): GoogleCalendarOAuthHelper =
        GoogleCalendarOAuthHelper(oAuthConfig)

    @Provides
    @Singleton
    fun provideSharedCalendarStateReducer(): SharedCalendarStateReducer {
        return SharedCalendarStateReducer()
    }

    @Provides
    @Singleton
    fun providesGoogleOAuthVerifier(oAuthConfig: OAuthConfig) =
        OAuthRedirectUriVerifier(oAuthConfig)
}
