/*
 * Exposes the caseId Int of an AccountableCallEntity as a mutable property reference. The setter
 * narrows any Number with toInt, and a null value fails the cast.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityCaseIdField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "caseId", "getCaseId()I", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).caseId; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).caseId = (value as Number).toInt() } }
