/*
 * Builds the string-keyed query maps and request bodies sent by the vault service calls, from
 * plain ids, names, flags and tick counts. All builders live in the companion object, so callers
 * use them without an instance, and no state is shared beyond the constants. Numbers and booleans
 * are turned into their decimal or "true"/"false" text. Optional ids are left out of the map
 * entirely when null instead of being sent empty. Item listings default to the first page of 25
 * items, sorted by name ascending.
 */
package com.drasatra.tpandroid.vault.service.request

import com.drasatra.tpandroid.vault.models.VaultUploadItem

class VaultRequestMapper {
    companion object {
        private const val DEFAULT_PAGE_NUMBER = 1 // First Page is 1
        /**
         * Used whenever a caller of getVaultItemsQueryMap omits pageSize.
         */
        private const val DEFAULT_PAGE_SIZE = 25
        private const val DEFAULT_SORT_COLUMN = "Name" // Sort by name
        private const val DEFAULT_SORT_DIRECTION = "ASC" // Sort ascending; A -> Z

        // Vault Files
        fun getVaultItemsQueryMap(parentItemId: Int? = null,pageNumber: Int = DEFAULT_PAGE_NUMBER,pageSize: Int = DEFAULT_PAGE_SIZE,sortColumn: String = DEFAULT_SORT_COLUMN,sortDirection: String = DEFAULT_SORT_DIRECTION): Map<String, String> {
            // A mutable HashMap is used so that the optional parent key can be added only when it
            // is present.
            return HashMap<String, String>().apply {
                // A null parent leaves the key out. For example, getVaultItemsQueryMap() gives
                // only PageNumber=1, PageSize=25, SortColumn=Name and SortDirection=ASC.
                parentItemId?.let {
                    put("ParentItemID", "$it")
                }
                put("PageNumber", "$pageNumber")
                put("PageSize", "$pageSize")
                put("SortColumn", sortColumn)
                put("SortDirection", sortDirection)
            }
        }

        /**
         * Key spelling and casing differ between builders (itemId here, ParentItemID elsewhere).
         * Each key must stay exactly as written.
         */
        fun getVaultItemRenameQueryMap(itemId: Int, name: String) = mapOf(
            "itemId" to "$itemId",
            "newName" to name,
        )

        fun getVaultItemDescriptionQueryMap(itemId: Int, description: String) = mapOf(
            "itemId" to itemId.toString(),
            "newDescription" to description,
        )

        /**
         * With a null parentItemId, the map holds only itemId.
         */
        fun getMoveItemQueryMap(itemId: Int, parentItemId: Int?) = HashMap<String, String>().apply {
            put("itemId", "$itemId")
            parentItemId?.let {
                put("ParentItemID", it.toString())
            }
        }

        fun getCheckRestoreLocationQueryMap(parentItemId: Int) = mapOf(
            "ParentItemID" to parentItemId.toString(),
        )

        fun getTrashVaultItemQueryMap(itemId: Int) = mapOf(
            "itemId" to itemId.toString()
        )

        fun getDownloadUrlQueryMap(itemId: Int) = mapOf(
            "vaultItemID" to itemId.toString()
        )

        /**
         * The request names the file name field name, while the upload item calls it
         * fileName.
         */
        fun getFinalizeUploadRequest(uploadItem: VaultUploadItem) = FinalizeUploadRequest(
            parentItemId = uploadItem.parentItemId,
            blobName = uploadItem.blobName,
            name = uploadItem.fileName,
            fileSize = uploadItem.fileSize,
            mimeType = uploadItem.fileMimeType,
        )

        /**
         * The expiry is passed through as a raw tick count. For example, 5L becomes "5", with no
         * unit conversion.
         */
        fun getShareLinkQueryMap(
            itemId: Int,
            expirationTimeInTicks: Long
        ) = mapOf(
            "itemId" to itemId.toString(),
            "ExpiresWhenTicks" to "$expirationTimeInTicks"
        )

        /**
         * Unlike the map builders, this returns a body object. Its fields are passed through
         * unchanged.
         */
        fun getShareEmailRequest(
            itemId: Int,
            emailAddress: String,
            note: String,
            expirationTimeInTicks: Long
        ) = SendShareEmailRequest(
            emailAddress = emailAddress,
            note = note,
            itemId = itemId,
            expirationTimeInTicks = expirationTimeInTicks
        )

        // Vault Trash
        fun getRestoreItemQueryMap(itemId: Int) = mapOf(
            "itemId" to itemId.toString()
        )

        /**
         * This builds the same single itemId map as the trash and restore builders.
         */
        fun getDeleteItemQueryMap(itemId: Int) = mapOf(
            "itemId" to itemId.toString()
        )

        // Vault Starred
        fun getFavoriteQueryMap(isFavorite: Boolean, itemId: Int) = mapOf(
            "itemId" to itemId.toString(),
            "isStarred" to isFavorite.toString()
        )

        /**
         * A null parentItemId yields an empty map.
         */
        fun getStarredItemsQueryMap(parentItemId: Int?): Map<String, String> = HashMap<String, String>().apply {
            parentItemId?.let {
                put("ParentItemID", it.toString())
            }
        }

        // Vault Search
        fun getSearchItemsQueryMap(
            searchTerm: String,
            searchTrash: Boolean
        ) = mapOf(
            "searchTerm" to searchTerm,
            "searchTrash" to searchTrash.toString()
        )

        // Vault Preview
        fun getPreviewQueryMap(itemId: Int) = mapOf(
            "itemId" to itemId.toString()
        )

        // Subfolders
        fun getSubfoldersQueryMap(itemId: Int? = null): Map<String, String> = HashMap<String, String>().apply {
            // This uses the key itemId rather than ParentItemID. A null id yields an empty map.
            itemId?.let {
                put("itemId", it.toString())
            }
        }

        // Upload Chunk
        fun getPutBlockQueryMap(blobName: String, blockId: Int) = mapOf(
            "blobName" to blobName,
            "blockId" to blockId.toString()
        )

        // Upload File
        fun getPutBlockListQueryMap(blobName: String, blockCount: Int) = mapOf(
            "blobName" to blobName,
            "blockCount" to blockCount.toString()
        )
    }
}
