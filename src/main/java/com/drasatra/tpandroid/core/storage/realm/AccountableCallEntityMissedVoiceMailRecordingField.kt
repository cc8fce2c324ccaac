/*
 * Exposes the missedVoiceMailRecording Boolean of an AccountableCallEntity as a mutable property
 * reference. get boxes the flag as Any, and set casts it back to the non-null Boolean, so null is
 * refused.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityMissedVoiceMailRecordingField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "missedVoiceMailRecording", "getMissedVoiceMailRecording()Z", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).missedVoiceMailRecording; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).missedVoiceMailRecording = value as Boolean } }
