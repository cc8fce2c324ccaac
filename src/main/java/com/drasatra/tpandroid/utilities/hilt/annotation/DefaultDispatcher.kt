/*
 * Hilt qualifier for the default CoroutineDispatcher binding, which CoroutinesScopesModule
 * injects.
 */
package com.drasatra.tpandroid.utilities.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
