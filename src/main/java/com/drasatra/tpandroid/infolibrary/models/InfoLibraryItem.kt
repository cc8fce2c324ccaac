/*
 * Holds exactly one of a card or a tab; each public constructor sets one and leaves the other
 * null.
 */
package com.drasatra.tpandroid.infolibrary.models

class InfoLibraryItem private constructor(val card: InfoLibraryCard?, val tab: InfoLibraryTab?) {

    constructor(card: InfoLibraryCard) : this(card, null)

    constructor(tab: InfoLibraryTab) : this (null, tab)
}
