/*
 * Int codes for call direction; -1 marks an unknown direction.
 */
package com.drasatra.mobile.core.db.domain

object CallDirection {
    const val UNKNOWN = -1
    const val INCOMING = 0
    const val OUTGOING = 1
}
