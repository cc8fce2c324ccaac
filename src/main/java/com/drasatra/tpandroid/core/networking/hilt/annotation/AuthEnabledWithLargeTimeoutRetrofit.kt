/*
 * Qualifier annotation with binary retention that separates the
 * @AuthEnabledWithLargeTimeoutRetrofit binding from other bindings of the same type.
 */
package com.drasatra.tpandroid.core.networking.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthEnabledWithLargeTimeoutRetrofit
