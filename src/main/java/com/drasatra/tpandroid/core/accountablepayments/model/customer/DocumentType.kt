/*
 * Maps integer document-type codes to enum constants, so a numeric value becomes a typed document
 * kind.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

enum class DocumentType(val value: Int) {
    PASSPORT(1),
    LICENSE(2),
    ID_CARD(3),
    OTHER(4);

    companion object {
        /**
         * Null and any code other than 1, 2 or 3 yield OTHER, so 4 and 99 both land there.
         */
        fun from(value: Int?): DocumentType = when (value) {
            PASSPORT.value -> PASSPORT
            LICENSE.value -> LICENSE
            ID_CARD.value -> ID_CARD
            else -> OTHER
        }
    }
}
