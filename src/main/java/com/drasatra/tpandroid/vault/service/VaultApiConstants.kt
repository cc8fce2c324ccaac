/*
 * Holds the relative routes that VaultApi's Retrofit annotations bind to its HTTP methods, and the
 * key names callers use for query and header values. Private path segments are joined into public
 * routes by string templates, so renaming a segment such as Vault moves every route built from it.
 * Every value is a const val, which keeps it a compile-time constant that Retrofit annotations can
 * use; a plain val would not compile there. No route starts with a slash, so Retrofit appends each
 * one to the path of the configured base URL.
 */
package com.drasatra.tpandroid.vault.service

class VaultApiConstants {

    /**
     * Members are read without an instance, as in VaultApiConstants.Search, and templates of const
     * vals stay constant; for example, Description becomes vault/item/description.
     */
    companion object {

        /**
         * Prefix for the two forbidden-name routes, which sit outside the vault path.
         */
        private const val AZURE_APP_CONFIGURATION = "AzureAppConfiguration"

        // vault base endpoint
        private const val Vault = "vault"

        // vault item endpoint
        private const val VaultItem = "$Vault/item"

        // vault file endpoint
        private const val VaultFile = "$Vault/file"

        // vault folder endpoint
        private const val VaultFolder = "$Vault/folder"

        // vault download endpoint
        private const val VaultDownload = "$Vault/download"

        // vault share endpoints
        private const val VaultShare = "$Vault/share"

        //-----------------------------------------------------------------
        // item endpoint routes
        //-----------------------------------------------------------------
        const val CheckRestoreLocation = "$VaultItem/checkRestoreLocation"
        const val Description = "$VaultItem/description"
        /**
         * Bound to a DELETE that takes only headers, so it acts on the whole trash with no item
         * id.
         */
        const val EmptyTrash = "$VaultItem/deleteAll"
        const val Favorite = "$VaultItem/star"
        const val GetStarredItems = "$VaultItem/getStarredItems"
        const val GetPreviewInfo = "$VaultItem/getPreviewInfo"
        const val GetTrashedItems = "$VaultItem/getTrashedItems"
        const val MoveItem = "$VaultItem/move"
        const val Search = "$VaultItem/search"
        const val RenameItem = "$VaultItem/rename"

        //-----------------------------------------------------------------
        // share endpoint routes
        //-----------------------------------------------------------------
        const val GetShareLink = "$VaultShare/getLink"
        const val SendShareEmail = "$VaultShare/sendShareEmail"

        //-----------------------------------------------------------------
        // folder endpoint routes
        //-----------------------------------------------------------------
        const val Folder = VaultFolder
        const val DeleteFolder = "$VaultFolder/delete"
        const val GetSubfolders = "$VaultFolder/getSubfolders"
        const val RestoreFolder = "$VaultFolder/restore"
        const val TrashFolder = "$VaultFolder/trash"

        //-----------------------------------------------------------------
        // file endpoint routes
        //-----------------------------------------------------------------
        const val DeleteFile = "$VaultFile/delete"
        /**
         * The bare vault/file path; finalizeUpload POSTs its request body here.
         */
        const val FinalizeUpload = VaultFile
        const val RestoreFile = "$VaultFile/restore"
        const val TrashFile = "$VaultFile/trash"
        /**
         * Backs getVaultItems, which returns a list of item responses.
         */
        const val GetVaultItems = "$VaultFile/getFileItems"

        //-----------------------------------------------------------------
        // download endpoint routes
        //-----------------------------------------------------------------
        const val GetDownloadUrl = "$VaultDownload/getDownloadUrl"

        //-----------------------------------------------------------------
        // upload endpoint routes
        //-----------------------------------------------------------------
        const val PutBlock = "vault/putBlock"
        /**
         * These upload routes are written out literally rather than built from Vault, so changing
         * that segment leaves them unchanged.
         */
        const val PutBlockList = "vault/putBlockList"
        const val UploadToken = "vault/uploadtoken"

        //-----------------------------------------------------------------
        // AzureAppConfiguration endpoint routes
        //-----------------------------------------------------------------
        const val GET_FORBIDDEN_FILE_EXTENSIONS = "$AZURE_APP_CONFIGURATION/GetForbiddenFileExtentions"
        const val GET_FORBIDDEN_FILENAME_CHARACTERS = "$AZURE_APP_CONFIGURATION/GetForbiddenFilenameCharacters"

        //-----------------------------------------------------------------
        // vaultAccount endpoint routes
        //-----------------------------------------------------------------
        const val GetQuotaInfo = "VaultAccount/getQuotaInfo"
    }

    /**
     * Key names are sent verbatim, so their mixed casing, such as PageSize, itemId and
     * ParentItemID, is part of each request.
     */
    class QueryParams {

        companion object {
            const val BlobName = "blobName"
            const val PageSize = "PageSize"
            const val PageNumber = "PageNumber"
            const val ItemId = "itemId"
            const val ParentItemId = "ParentItemID"
            const val VaultItemId = "vaultItemID"
            const val ExpiresWhenTicks = "ExpiresWhenTicks"
            const val NewDescription = "newDescription"
            const val NewName = "newName"
            const val SearchTerm = "searchTerm"
            const val SearchTrash = "searchTrash"
            const val SortColumn = "SortColumn"
            const val SortDirection = "SortDirection"
            const val IsStarred = "isStarred"

            const val BlockId = "blockId"
            const val BlockCount = "blockCount"
            /**
             * getUploadToken uses this as a request header name rather than a query key, and sends
             * the size as a string.
             */
            const val FileSizeBytes = "FileSizeBytes"
        }
    }
}
