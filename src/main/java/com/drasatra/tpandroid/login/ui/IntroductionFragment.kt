package com.drasatra.tpandroid.login.ui

/**
 * Introduction page count, visible only within this file.
 */
private const val NUM_PAGES = 3
