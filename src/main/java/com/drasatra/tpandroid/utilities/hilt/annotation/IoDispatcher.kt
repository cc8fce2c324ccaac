/*
 * Hilt qualifier that selects the CoroutineDispatcher binding for I/O work.
 */
package com.drasatra.tpandroid.utilities.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
