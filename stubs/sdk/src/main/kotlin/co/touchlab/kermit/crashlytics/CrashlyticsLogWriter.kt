/*
 * Stand-in for Kermit's kermit-crashlytics CrashlyticsLogWriter (not served): a Kermit LogWriter that adds each
 * message from minSeverity up to the Crashlytics log and records the throwable of messages from minCrashSeverity
 * up as a non-fatal exception, through the served Firebase Crashlytics library.
 */
package co.touchlab.kermit.crashlytics

import co.touchlab.kermit.DefaultFormatter
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Severity
import co.touchlab.kermit.Tag
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogWriter(
    private val minSeverity: Severity = Severity.Info,
    private val minCrashSeverity: Severity? = Severity.Warn,
    private val messageStringFormatter: MessageStringFormatter = DefaultFormatter,
) : LogWriter() {

    override fun isLoggable(tag: String, severity: Severity): Boolean = severity >= minSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(messageStringFormatter.formatMessage(severity, Tag(tag), Message(message)))
        if (throwable != null && minCrashSeverity != null && severity >= minCrashSeverity) {
            crashlytics.recordException(throwable)
        }
    }
}
