/*
 * Every field is nullable, so VaultResponseMapper.getVaultItems decides which gaps are errors and
 * which get defaults.
 */
package com.drasatra.tpandroid.vault.network.response

/**
 * createdDate and trashedDate stay plain strings; the mapper passes createdDate through unparsed.
 */
data class VaultItemResponse(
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
