/*
 * Holds a time zone's numeric id, identifier and name; data-class equality compares all three.
 */
package com.drasatra.tpandroid.core.records.model

data class TPTimeZone(val id: Int, val identifier: String, val name: String)
