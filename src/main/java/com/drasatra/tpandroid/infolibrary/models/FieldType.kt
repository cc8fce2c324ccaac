/*
 * Field kinds with integer codes, and `from` maps a code back to its kind. An unknown code gives
 * null.
 */
package com.drasatra.tpandroid.infolibrary.models

enum class FieldType(val type: Int) {
    NAME(0),
    PHONE(1),
    EMAIL(2),
    ADDRESS(3),
    CITY(4),
    STATE(5),
    ZIP(6);

    companion object{
        private val map = entries.associateBy { it.type }
        fun from(value: Int) = map[value]
    }
}
