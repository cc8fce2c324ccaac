/*
 * Exposes finalCallStatus, an Int on AccountableCallEntity, as a mutable property reference. The
 * setter takes any Number and applies toInt, so a Double 2.9 is stored as 2.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityFinalCallStatusField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "finalCallStatus", "getFinalCallStatus()I", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).finalCallStatus; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).finalCallStatus = (value as Number).toInt() } }
