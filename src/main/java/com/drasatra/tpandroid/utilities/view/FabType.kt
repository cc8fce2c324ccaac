/*
 * Three button roles, passed to ExtendedFabClickListener.onFabClicked to tell clicks apart.
 */
package com.drasatra.tpandroid.utilities.view

enum class FabType {
    Primary, Secondary, Tertiary
}
