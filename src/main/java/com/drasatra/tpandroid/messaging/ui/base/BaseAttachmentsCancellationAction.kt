package com.drasatra.tpandroid.messaging.ui.base

/** An interface for actions that can be taken after adding attachments is cancelled. */
interface BaseAttachmentsCancellationAction
