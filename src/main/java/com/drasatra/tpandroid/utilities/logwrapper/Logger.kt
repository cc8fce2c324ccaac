/*
 * Wraps Timber with lazily built messages and automatic tags. The instance methods, meant for
 * injection, fill in a missing tag from the call stack and pass it to the matching companion
 * method. That method only builds the message and calls Timber when its level reaches
 * MIN_LOGGING_LEVEL. The tag is the caller's class name with the package and any anonymous-class
 * suffix removed.
 */
package com.drasatra.tpandroid.utilities.logwrapper

import android.util.Log

import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Logger has methods which take a lambda for the message.
 */
@Singleton
class Logger @Inject constructor() {
  // Tag from the first stack frame outside the logging classes
  private fun getTag(): String {
    // Frame 0 is this method inside Logger, which fqcnIgnore skips, so the first kept frame is the
    // code that called v, d, i, w or e. This stack walk runs whenever no tag is given, even for a
    // level that is then dropped.
    return Throwable().stackTrace
      .first { element -> element.className !in fqcnIgnore }
      .let { createStackElementTag(it) }
  }

  fun v(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
    Logger.v(tag ?: getTag(), throwable, message)
  }

  fun d(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
    Logger.d(tag ?: getTag(), throwable, message)
  }

  fun i(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
    Logger.i(tag ?: getTag(), throwable, message)

  fun w(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
    Logger.w(tag ?: getTag(), throwable, message)

  fun e(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
    Logger.e(tag ?: getTag(), throwable, message)

  companion object {
    // With WARN as the floor, v, d and i never log and never run their message lambda; only w and
    // e reach Timber.
    private val MIN_LOGGING_LEVEL = Log.WARN

    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$") // trim anonymous classes

    // Here this is the companion object, so frames from both Logger and its companion are skipped.
    private val fqcnIgnore = listOf(
      Timber::class.java.name,
      Timber.Forest::class.java.name,
      Timber.Tree::class.java.name,
      Timber.DebugTree::class.java.name,
      Logger::class.java.name,
      this::class.java.name,
    )

    private fun createStackElementTag(element: StackTraceElement): String =
      element.className.substringAfterLast('.').let {
        val m = ANONYMOUS_CLASS.matcher(it)
        if (m.find()) m.replaceAll("") else it
      }

    // Tag from the first stack frame outside the logging classes
    private fun getFallbackTag(): String {
      return Throwable().stackTrace
        .first { element -> element.className !in fqcnIgnore }
        .let { createStackElementTag(it) }
    }

    fun v(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
      if (Log.VERBOSE >= MIN_LOGGING_LEVEL) {
        Timber.tag(tag ?: getFallbackTag()).v(throwable, message())
      }
    }

    fun d(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
      if (Log.DEBUG >= MIN_LOGGING_LEVEL) {
        Timber.tag(tag ?: getFallbackTag()).d(throwable, message())
      }
    }

    fun i(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
      if (Log.INFO >= MIN_LOGGING_LEVEL) {
        Timber.tag(tag ?: getFallbackTag()).i(throwable, message())
      }
    }

    fun w(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
      if (Log.WARN >= MIN_LOGGING_LEVEL) {
        Timber.tag(tag ?: getFallbackTag()).w(throwable, message())
      }
    }

    fun e(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
      if (Log.ERROR >= MIN_LOGGING_LEVEL) {
        Timber.tag(tag ?: getFallbackTag()).e(throwable, message())
      }
    }
  }
}
