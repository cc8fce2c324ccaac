/*
 * Holds the relative URL paths and query parameter keys used by the vault Retrofit interface.
 * Paths are composed from private prefixes through string templates, and every public value is a
 * const val because annotation arguments such as those of @GET must be compile-time constants. The
 * nested QueryParams class groups the parameter names used in query maps.
 */
package com.drasatra.tpandroid.vault.network.api

class VaultApiConstants {
    companion object {
        /**
         * No prefix begins with a slash, so Retrofit resolves each path against the base URL's
         * path instead of replacing that path.
         */
        private const val Vault = "vault"
        private const val VaultItem = "vault/item"
        private const val VaultFile = "vault/file"
        private const val VaultFolder = "vault/folder"
        private const val VaultShare = "vault/share"
        private const val VaultDownload = "vault/download"
        private const val AZURE_APP_CONFIGURATION = "AzureAppConfiguration"

        const val GET_FORBIDDEN_FILENAME_CHARACTERS = "${AZURE_APP_CONFIGURATION}/GetForbiddenFilenameCharacters"
        const val GET_FORBIDDEN_FILE_EXTENSIONS = "${AZURE_APP_CONFIGURATION}/GetForbiddenFileExtentions"
        const val GetVaultItems = "${VaultFile}/getFileItems"
        /**
         * FinalizeUpload and Folder reuse the bare prefixes with no action segment, so changing a
         * prefix moves these endpoints along with every sub-path built on it.
         */
        const val FinalizeUpload = VaultFile
        const val GetDownloadUrl = "${VaultDownload}/getDownloadUrl"
        const val PutBlock = "$Vault/putBlock"
        const val PutBlockList = "${Vault}/putBlockList"
        const val Folder = VaultFolder
        const val GetShareLink = "${VaultShare}/getLink"
        const val RestoreFile = "${VaultFile}/restore"
        const val RestoreFolder = "${VaultFolder}/restore"
        const val Favorite = "$VaultItem/star"
        const val EmptyTrash = "$VaultItem/deleteAll"
        const val GetStarredItems = "$VaultItem/getStarredItems"
        const val GetTrashedItems = "$VaultItem/getTrashedItems"
        const val GetSubfolders = "$VaultFolder/getSubfolders"
        const val Description = "$VaultItem/description"
        const val RenameItem = "$VaultItem/rename"
        const val MoveItem = "$VaultItem/move"
        const val DeleteFile = "$VaultFile/delete"
        const val DeleteFolder = "$VaultFolder/delete"
        const val TrashFile = "$VaultFile/trash"
        const val TrashFolder = "$VaultFolder/trash"
        const val SendShareEmail = "$VaultShare/sendShareEmail"
        const val Search = "$VaultItem/search"
        const val GetPreviewInfo = "$VaultItem/getPreviewInfo"
        const val CheckRestoreLocation = "$VaultItem/checkRestoreLocation"
        /**
         * Built from a literal rather than the private prefixes, so editing those prefixes leaves
         * this path unchanged.
         */
        const val GetQuotaInfo = "VaultAccount/getQuotaInfo"
    }

    /**
     * Each value is sent verbatim as a query key, so ParentItemID and vaultItemID keep their
     * differing case; changing the case changes the parameter actually sent.
     */
    class QueryParams {
        companion object {
            const val PageSize = "PageSize"
            const val PageNumber = "PageNumber"
            const val SearchTerm = "searchTerm"
            const val SearchTrash = "searchTrash"
            const val SortColumn = "SortColumn"
            const val SortDirection = "SortDirection"
            const val ParentItemId = "ParentItemID"
            const val BlobName = "blobName"
            const val ExpiresWhenTicks = "ExpiresWhenTicks"
            const val VaultItemId = "vaultItemID"
            const val BlockId = "blockId"
            const val NewName = "newName"
            const val ItemId = "itemId"
            const val FileSizeBytes = "FileSizeBytes"
            const val BlockCount = "blockCount"
            const val IsStarred = "isStarred"
            const val NewDescription = "newDescription"
        }
    }
}
