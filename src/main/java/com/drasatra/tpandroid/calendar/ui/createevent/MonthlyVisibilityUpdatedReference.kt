/*
 * Bound one-argument function that passes a nullable Integer visibility to
 * onMonthlyVisibilityUpdated. Its receiver must be a CreateCalendarEventViewModel, or the cast in
 * invoke fails.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MonthlyVisibilityUpdatedReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, CreateCalendarEventViewModel::class.java, "onMonthlyVisibilityUpdated", "onMonthlyVisibilityUpdated(Ljava/lang/Integer;)V", 0), Function1<Int?, Any?> {
    override fun invoke(visibility: Int?) {
        (receiver as CreateCalendarEventViewModel).onMonthlyVisibilityUpdated(visibility)
    }
}
