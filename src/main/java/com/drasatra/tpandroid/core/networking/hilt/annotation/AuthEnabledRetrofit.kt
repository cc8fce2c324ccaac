/*
 * Qualifier annotation with binary retention that lets injection pick out the binding marked
 * @AuthEnabledRetrofit.
 */
package com.drasatra.tpandroid.core.networking.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthEnabledRetrofit
