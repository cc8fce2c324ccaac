/*
 * Holds one vault item as the service returns it; every field is nullable so absent values still
 * parse, and VaultResponseMapper later rejects or defaults them.
 */
package com.drasatra.tpandroid.vault.service.response

data class VaultItemResponse (
          val itemID: Int?,
          val userID: Int?,
          val parentItemID: Int?,
          val blobName: String?,
          val name: String?,
          val description: String?,
          val fileSize: Long?,
          val isFolder: Boolean?,
          val createdDate: String?,
          val isStarred: Boolean?,
          val isTrashed: Boolean?,
          val trashedDate: String?,
          val mimeType: String?,
          val hasThumbnail: Boolean?,
          val isDeleted: Boolean?,
          val isSubTrashed: Boolean?,
          val thumbnailUrl: String?
)
