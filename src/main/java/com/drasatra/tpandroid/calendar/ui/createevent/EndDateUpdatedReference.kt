/*
 * Bound one-argument function that passes a nullable end-date string to onEndDateUpdated on its
 * receiver, which must be a CreateCalendarEventViewModel.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EndDateUpdatedReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, CreateCalendarEventViewModel::class.java, "onEndDateUpdated", "onEndDateUpdated(Ljava/lang/String;)V", 0), Function1<String?, Any?> {
    override fun invoke(value: String?) {
        (receiver as CreateCalendarEventViewModel).onEndDateUpdated(value)
    }
}
