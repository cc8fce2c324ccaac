/*
 * Defines the int codes for filtering calls by type; the source-only IntDef lets lint flag
 * annotated ints outside these four values.
 */
package com.drasatra.tpandroid.core.storage.constants

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(FilterAllCalls, FilterPhoneCalls, FilterVideoCalls, FilterVoicemails)
annotation class CallTypeFilter

const val FilterAllCalls  = 0
const val FilterPhoneCalls = 1
const val FilterVideoCalls = 2
const val FilterVoicemails = 3
