/*
 * Data-free singleton cancellation action, which unlike its neighbors is not a conversation UI
 * state.
 */
package com.drasatra.tpandroid.messaging.ui.base

data object NavigateUp : BaseAttachmentsCancellationAction
