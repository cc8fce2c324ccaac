package com.drasatra.tpandroid.messaging.ui.base

/** A sealed interface for actions that can be taken after adding attachments is cancelled. */
sealed interface BaseAttachmentsCancellationAction
