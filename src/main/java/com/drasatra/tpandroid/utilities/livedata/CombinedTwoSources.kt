/*
 * Holds two LiveData sources and passes both, with the caller's merge function, to combineWith,
 * which returns the resulting MediatorLiveData.
 */
package com.drasatra.tpandroid.utilities.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedTwoSources<A, B>(
    val source1: LiveData<A>,
    val source2: LiveData<B>
) {
    fun <T> mediateWith(mediator: (A?, B?) -> T): MediatorLiveData<T> = source1.combineWith(source2, mediator)
}
