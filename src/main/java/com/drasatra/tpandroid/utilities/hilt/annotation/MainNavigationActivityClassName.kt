/*
 * Dagger qualifier used to tell bindings apart; BINARY retention keeps it in class files but hides
 * it from runtime reflection.
 */
package com.drasatra.tpandroid.utilities.hilt.annotation

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainNavigationActivityClassName
