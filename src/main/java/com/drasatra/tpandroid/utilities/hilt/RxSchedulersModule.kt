/*
 * Supplies RxJava schedulers to the app-wide Hilt graph, telling the two Scheduler bindings apart
 * by qualifier annotations.
 */
package com.drasatra.tpandroid.utilities.hilt

import com.drasatra.tpandroid.utilities.hilt.annotation.IoScheduler
import com.drasatra.tpandroid.utilities.hilt.annotation.MainScheduler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Provides rx schedulers for injection through Hilt.
 */
@Module
@InstallIn(SingletonComponent::class)
object RxSchedulersModule {

    @IoScheduler
    @Provides
    fun providesIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    @MainScheduler
    @Provides
    fun providesMainScheduler(): Scheduler {
        // Work observed on this scheduler runs on the Android main thread, where UI updates must
        // happen.
        return AndroidSchedulers.mainThread()
    }
}
