/*
 * Wraps WorkManager to enqueue unique one-time and periodic work and to cancel work by id. It also
 * passes WorkEvent values to collectors through a shared flow. As an app-wide singleton, every
 * injector shares one event stream.
 */
package com.drasatra.tpandroid.utilities.work

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class WorkScheduler @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val _workEvents = MutableSharedFlow<WorkEvent>()
    val workEvents: SharedFlow<WorkEvent>
        get() = _workEvents.asSharedFlow()

    suspend fun postWorkEvent(workEvent: WorkEvent) {
        _workEvents.emit(workEvent)
    }

    fun enqueueUniqueWork(
        uniqueWorkName: String,
        existingWorkPolicy: ExistingWorkPolicy,
        work: OneTimeWorkRequest
    ) {
        val workManager = WorkManager.getInstance(appContext)
        // The policy decides what happens when work with this name is already queued or running.
        workManager.enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, work)
    }

    fun enqueuePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        periodicWork: PeriodicWorkRequest
    ) {
        val workManager = WorkManager.getInstance(appContext)
        // The same naming rule holds for periodic work, with the periodic policy settling a name
        // clash.
        workManager.enqueueUniquePeriodicWork(uniqueWorkName, existingPeriodicWorkPolicy, periodicWork)
    }

    fun cancelWorkById(id: UUID) {
        val workManager = WorkManager.getInstance(appContext)
        workManager.cancelWorkById(id)
    }
}
