/*
 * Hilt qualifier that separates this main dispatcher binding from @MainDispatcher.
 */
package com.drasatra.tpandroid.utilities.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher
