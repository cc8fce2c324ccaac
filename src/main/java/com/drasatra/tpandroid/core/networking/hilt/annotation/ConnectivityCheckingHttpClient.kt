/*
 * Qualifier annotation with binary retention that picks out the binding marked
 * @ConnectivityCheckingHttpClient among same-typed ones.
 */
package com.drasatra.tpandroid.core.networking.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ConnectivityCheckingHttpClient
