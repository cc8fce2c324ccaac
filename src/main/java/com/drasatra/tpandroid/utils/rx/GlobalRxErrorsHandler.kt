/*
 * Installs a process-wide RxJava error hook once register is called; the hook searches each
 * undeliverable error's cause chain for HTTP or IO failures, logs the verdict and decides whether
 * to rethrow.
 */
package com.drasatra.tpandroid.utils.rx

import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Global RxJava error handler: undeliverable errors caused by HTTP or IO failures are only logged,
 * every other error is rethrown.
 */
@Singleton
class GlobalRxErrorsHandler @Inject constructor(private val logger: Logger) {

  fun register() {
    RxJavaPlugins.setErrorHandler { throwable ->
      if (throwable is UndeliverableException) {
        handleUndeliverableException(throwable)
      } else {
        // anything that is not undeliverable is rethrown as is
        throw throwable
      }
    }
  }

  private fun handleUndeliverableException(throwable: UndeliverableException) {
    // Follows cause links until null, so failures wrapped several levels deep still match; a null
    // cause gives an empty sequence.
    val httpException = generateSequence(throwable.cause, Throwable::cause)
      .mapNotNull { it as? HttpException }
      .firstOrNull()

    val networkException = generateSequence(throwable.cause, Throwable::cause)
      .mapNotNull { it as? IOException }
      .firstOrNull()

    // HTTP is checked first, so a chain holding both kinds logs the HTTP explanation; neither kind
    // leaves an empty suffix and shouldCrash true.
    val (crashExplanation, shouldCrash) = when {
      httpException != null -> ": service response is unsuccessful" to false
      networkException != null -> ": IOException or its subtype" to false
      else -> "" to true
    }.also {
      logger.i(throwable = throwable) { "There is no Rx subscriber to handle error${it.first}, is rethrown: ${it.second}" }
    }

    if (shouldCrash) {
      throw throwable
    }
  }
}
