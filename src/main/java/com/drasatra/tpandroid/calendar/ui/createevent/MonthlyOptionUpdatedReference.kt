/*
 * Bound one-argument function that passes the selected BindableSpinnerAdapter.SpinnerItem to
 * onSelectedMonthlyOptionUpdated. The name and signature strings given to FunctionReferenceImpl
 * describe that target. invoke casts the receiver to CreateCalendarEventViewModel and throws
 * ClassCastException if it is anything else.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MonthlyOptionUpdatedReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, CreateCalendarEventViewModel::class.java, "onSelectedMonthlyOptionUpdated", "onSelectedMonthlyOptionUpdated(Lcom/drasatra/tpandroid/core/ui/bindingadapters/BindableSpinnerAdapter\$SpinnerItem;)V", 0), Function1<BindableSpinnerAdapter.SpinnerItem, Any?> {
    override fun invoke(item: BindableSpinnerAdapter.SpinnerItem) {
        (receiver as CreateCalendarEventViewModel).onSelectedMonthlyOptionUpdated(item)
    }
}
