/*
 * Converts service responses into app models: a list of item responses becomes TPVaultItem
 * objects, and a quota response becomes VaultQuotaInfo. Missing optional fields fall back to empty
 * strings, false or zero. A missing createdDate, itemID or userID aborts the whole item
 * conversion.
 */
package com.drasatra.tpandroid.vault.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultQuotaInfo

class VaultResponseMapper {
    companion object {
        /**
         * The first response lacking createdDate, itemID or userID throws, which discards any
         * items already built, so one bad entry fails the whole list; an empty input returns an
         * empty list.
         */
        @Throws(TPApiException::class)
        fun getVaultItems(responses: List<VaultItemResponse>): List<TPVaultItem> {
            val vaultItems = mutableListOf<TPVaultItem>()
            responses.forEach {response ->
                vaultItems.add(
                    TPVaultItem(
                        createdDate = response.createdDate ?: throw TPApiException(0, "Vault item has no createdDate"),
                        description = response.description ?: "",
                        fileSize = response.fileSize?: 0L,
                        hasThumbnail = response.hasThumbnail ?: false,
                        isFavorite = response.isStarred ?: false,
                        isFolder = response.isFolder ?: false,
                        isTrashed = response.isTrashed ?: false,
                        itemId = response.itemID ?: throw TPApiException(0, "Vault item has no itemID"),
                        mimeType = response.mimeType,
                        name = response.name ?: "",
                        parentItemId = response.parentItemID,
                        userId = response.userID?: throw TPApiException(0, "Vault item has no userId"),
                        thumbnailUrl = response.thumbnailUrl
                    )
                )
            }
            return vaultItems
        }

        /**
         * This never throws: a null used or maximum byte count becomes 0, so a quota of 0 out of 0
         * may mean the data was missing.
         */
        fun getVaultQuota(response: GetQuotaInfoResponse): VaultQuotaInfo {
            return VaultQuotaInfo(
                quotaBytesUsed = response.quotaBytesUsed ?: 0L,
                maxQuotaSize = response.quotaMaxBytes ?: 0L,
                quotaUserFriendlyString = response.quotaDisplayName ?: ""
            )
        }
    }
}
