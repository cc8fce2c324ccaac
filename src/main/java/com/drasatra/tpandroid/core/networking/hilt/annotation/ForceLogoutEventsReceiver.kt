/*
 * Qualifier annotation with binary retention that marks the @ForceLogoutEventsReceiver binding so
 * injection can tell it apart.
 */
package com.drasatra.tpandroid.core.networking.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ForceLogoutEventsReceiver
