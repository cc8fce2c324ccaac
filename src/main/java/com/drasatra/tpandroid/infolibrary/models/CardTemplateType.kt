/*
 * Card template kinds, each carrying its own integer code.
 */
package com.drasatra.tpandroid.infolibrary.models

enum class CardTemplateType(val type: Int) {
    Babysitter(type = 5),
    Clothing(type = 3),
    EmergencyContact(type = 4),
    Medical(type = 1),
    School(type = 2)
}
