/*
 * Four card sort orders, each tagged with an integer value.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

enum class SortCardsOptions(val value: Int) {
    DateAsc(1),
    DateDesc(2),
    TitleAsc(3),
    TitleDesc(4)
}
