/*
 * Every field is nullable, so callers must handle any missing value.
 */
package com.drasatra.tpandroid.core.networking.response

data class TermsOfServiceResponse(
  val itemID: Int?,
  val createdWhen: String?,
  val lastModified: String?,
  val termsOfServiceHtml: String?,
  val type: Int?
)
