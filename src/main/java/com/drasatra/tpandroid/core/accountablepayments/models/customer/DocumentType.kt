/*
 * Maps integer codes to kinds of identity document.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

enum class DocumentType(val value: Int) {
    PASSPORT(1),
    LICENSE(2),
    ID_CARD(3),
    OTHER(4);

    companion object {
        /**
         * OTHER also takes null and unmatched codes, so from(4), from(null) and from(0) all give
         * OTHER.
         */
        fun from(value: Int?): DocumentType = when (value) {
            PASSPORT.value -> PASSPORT
            LICENSE.value -> LICENSE
            ID_CARD.value -> ID_CARD
            else -> OTHER
        }
    }
}
