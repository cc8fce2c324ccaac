/*
 * Pairs terms-of-service text with its integer item id.
 */
package com.drasatra.tpandroid.core.networking.models

data class TPTermsOfService(val text: String, val itemId: Int)
