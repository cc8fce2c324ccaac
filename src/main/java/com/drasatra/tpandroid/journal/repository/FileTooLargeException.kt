/*
 * Signals an oversized file as a domain failure carrying a message.
 */
package com.drasatra.tpandroid.journal.repository

import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException

class FileTooLargeException(message: String): DomainFailedToExecuteUiCallException(message)
