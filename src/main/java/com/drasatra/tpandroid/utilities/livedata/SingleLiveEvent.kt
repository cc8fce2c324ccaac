package com.drasatra.tpandroid.utilities.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // All observers share one pending flag, so only the first to run receives each value.
        if (hasActiveObservers()) {
            Logger.d { "Multiple observers registered but only one will be notified of changes" }
        }

        // Forward only values that have been set since the last delivery
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super.setValue, which notifies active observers synchronously, and they check
        // this flag.
        mPending.set(true)
        super.setValue(t)
    }

    /** call() sends a null value update to the live data */
    @MainThread
    fun call() {
        // Observers receive null here and must accept it.
        setValue(null)
    }
}
