/*
 * Bound one-argument function that passes a nullable end-time string to onEndTimeUpdated on its
 * receiver, which must be a CreateCalendarEventViewModel.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EndTimeUpdatedReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, CreateCalendarEventViewModel::class.java, "onEndTimeUpdated", "onEndTimeUpdated(Ljava/lang/String;)V", 0), Function1<String?, Any?> {
    override fun invoke(value: String?) {
        (receiver as CreateCalendarEventViewModel).onEndTimeUpdated(value)
    }
}
