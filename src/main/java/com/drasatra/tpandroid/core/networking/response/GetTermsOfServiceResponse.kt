/*
 * Holds one nullable Boolean, so absent and false stay distinct.
 */
package com.drasatra.tpandroid.core.networking.response

data class GetTermsOfServiceResponse(
  val value: Boolean?
)
