/*
 * Turns raw vault responses into TPVaultItem and VaultQuotaInfo models through two stateless
 * companion functions. An item must have createdDate, itemID and userID, and one missing value
 * aborts the whole list with a TPApiException of code 0. Other gaps in an item get empty, zero or
 * false defaults. Quota mapping never throws.
 */
package com.drasatra.tpandroid.vault.network.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.models.VaultQuotaInfo

class VaultResponseMapper {
    companion object {
        /**
         * Keeps input order, and an empty input gives an empty list. After a throw, none of the
         * items already built are returned, while mimeType, parentItemID and thumbnailUrl may stay
         * null.
         */
        fun getVaultItems(responses: List<VaultItemResponse>): List<TPVaultItem> {
            val vaultItems = arrayListOf<TPVaultItem>()
            responses.forEach {
                vaultItems.add(
                    TPVaultItem(
                        createdData = it.createdDate
                            ?: throw TPApiException(0, "Vault item has no createdDate"),
                        description = it.description ?: "",
                        fileSize = it.fileSize ?: 0L,
                        hasThumbnail = it.hasThumbnail ?: false,
                        isStarred = it.isStarred ?: false,
                        isFolder = it.isFolder ?: false,
                        isTrashed = it.isTrashed ?: false,
                        itemID = it.itemID
                            ?: throw TPApiException(0, "Vault item has no itemID"),
                        mimeType = it.mimeType,
                        name = it.name ?: "",
                        parentItemID = it.parentItemID,
                        userID = it.userID
                            ?: throw TPApiException(0, "Vault item has no userId"),
                        thumbnailUrl = it.thumbnailUrl
                    )
                )
            }
            return vaultItems
        }

        fun getVaultQuota(response: GetQuotaInfoResponse): VaultQuotaInfo {
            // Missing byte counts become 0, so a response with both absent reads as 0 used of 0
            // max.
            return VaultQuotaInfo(
                quotaBytesUsed = response.quotaBytesUsed ?: 0,
                quotaMaxBytes = response.quotaMaxBytes ?: 0,
                quotaDisplayName = response.quotaDisplayName ?: ""
            )
        }
    }
}
