/*
 * Qualifier annotation, kept in compiled output but hidden from runtime reflection, that marks one
 * injected binding apart from others of its type.
 */
package com.drasatra.tpandroid.core.networking.hilt.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AnonymousRetrofit
