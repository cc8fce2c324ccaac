/*
 * Connects app logging to Crashlytics: setUserId attaches a user id to Crashlytics reports.
 * Initialize plants a NonFatalReportingTree, built from the remote config manager, scope and
 * dispatcher, so later Timber calls, including those made through Logger, reach that tree.
 */
package com.drasatra.tpandroid.utilities.logwrapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

@Singleton
class Logging @Inject constructor() {
  fun setUserId(userId: String) {
    Firebase.crashlytics.setUserId(userId)
  }

  companion object {
    fun initialize(
      remoteConfigManager: RemoteConfigManager,
      applicationCoroutineScope: CoroutineScope,
      ioDispatcher: CoroutineDispatcher,
    ) {
      Timber.plant(NonFatalReportingTree(remoteConfigManager, applicationCoroutineScope, ioDispatcher))
    }
  }
}
