/*
 * Exception subclass of DomainFailedToExecuteUiCallException that carries only a message and adds
 * no fields.
 */
package com.drasatra.tpandroid.journal.repository

import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException

class TooManyAttachmentsException(message: String) : DomainFailedToExecuteUiCallException(message)
