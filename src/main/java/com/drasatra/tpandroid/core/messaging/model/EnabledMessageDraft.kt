/*
 * MessageDraft variant that carries the draft's body text.
 */
package com.drasatra.tpandroid.core.messaging.model

data class EnabledMessageDraft(val body: String) : MessageDraft()
