/*
 * Adapts LiveData for RxJava consumers and wraps values in one-shot LiveEvent objects. Events are
 * posted or set through these helpers, and observeEvent delivers each event to at most one
 * handler.
 */
package com.drasatra.tpandroid.utilities.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

fun <T : Any> LiveData<T>.toObservable(): Observable<T> =
    Observable.create<T> { emitter ->
        val observer = Observer<T> { value ->
            if (!emitter.isDisposed) {
                emitter.onNext(value)
            }
        }

        // observeForever must be called on the main thread, so registration is scheduled there
        // whatever thread subscribes.
        AndroidSchedulers.mainThread().scheduleDirect {
            observeForever(observer)
        }

        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect {
                removeObserver(observer)
            }
        }
    }.share()

/**
 * postValue works from any thread, but if several posts happen before the main thread runs, only
 * the last one is delivered.
 */
fun <T> MutableLiveData<LiveEvent<T>>.postLiveEvent(event: T) {
    this.postValue(LiveEvent(event))
}

@JvmName("postLiveEventTo")
fun <T> postLiveEvent(liveData: MutableLiveData<LiveEvent<T>>, event: T) = liveData.postLiveEvent(event)

fun <T : Any> MutableLiveData<LiveEvent<T>>.setLiveEvent(event: T) {
    this.value = LiveEvent(event)
}

fun MutableLiveData<LiveEvent<Unit>>.postLiveUnitEvent() {
    this.postValue(LiveEvent(Unit))
}

fun <T: Any?> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}

fun <T> LiveData<LiveEvent<T>>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner) { event ->
        event?.let {
            // checkThenMarkHandled returns the earlier flag, so only the first caller sees false
            // and receives the value.
            if (!event.checkThenMarkHandled()) {
                observer(event.peekValue())
            }
        }
    }
}

/**
 * A LiveData holding [combine] of the latest values of this and [other], updated whenever either changes.
 */
fun <A, B, T> LiveData<A>.combineWith(other: LiveData<B>, combine: (A?, B?) -> T): MediatorLiveData<T> =
    MediatorLiveData<T>().also { mediator ->
        mediator.addSource(this) { mediator.value = combine(it, other.value) }
        // A source that has not emitted yet reaches combine as null.
        mediator.addSource(other) { mediator.value = combine(value, it) }
    }
