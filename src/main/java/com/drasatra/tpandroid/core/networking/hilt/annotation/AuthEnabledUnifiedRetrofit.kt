package com.drasatra.tpandroid.core.networking.hilt.annotation

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the auth-enabled unified Retrofit instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthEnabledUnifiedRetrofit
