/*
 * Release stages of the FTR feature, from DISABLED through V3.
 */
package com.drasatra.tpandroid.utilities.feature.global.ftr

/**
 * Determines different phase of release for FTR feature.
 * */
enum class FtrPhase {
    DISABLED,
    V1,
    V1_5,
    V2,
    V3,
}
