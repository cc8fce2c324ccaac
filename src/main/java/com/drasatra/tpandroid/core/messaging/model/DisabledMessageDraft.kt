/*
 * Singleton MessageDraft variant with no body, unlike EnabledMessageDraft.
 */
package com.drasatra.tpandroid.core.messaging.model

data object DisabledMessageDraft : MessageDraft()
