/*
 * Qualifier that selects the main-thread Scheduler binding from the Hilt graph.
 */
package com.drasatra.tpandroid.utilities.hilt.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainScheduler
