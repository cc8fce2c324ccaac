package com.drasatra.tpandroid.core.networking

/**
 * A string-to-string HashMap that the typed header sets here extend.
 */
open class TPApiHeaders : HashMap<String, String>()
