package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.model.Attachment
import com.drasatra.tpandroid.core.messaging.network.request.CreateThreadRequest
import com.drasatra.tpandroid.core.messaging.network.response.CreateThreadResponse
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.vault.models.TPVaultItem

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/*
 * The Boolean emitted by the previous step of the chain is ignored; this step only runs once that step has succeeded.
 * It builds the create thread request from the uploaded attachments and the shared vault item ids and sends it.
 */
internal class CreateThreadStep(
        private val vaultItems: List<TPVaultItem>,
        private val service: MessagingService,
        private val attachments: List<Attachment>,
        private val subject: String,
        private val message: String,
        private val authToken: String,
        private val callLogItemId: Int?,
        private val videoCallItemId: Int?,
        private val videoVoicemailItemId: Int?
) : Function<Boolean, SingleSource<out CreateThreadResponse>> {
    override fun apply(t: Boolean): SingleSource<out CreateThreadResponse> {
        // No vault items gives null, not an empty list. Items whose itemId is null are dropped, so
        // a non-empty vaultItems can still yield an empty id list.
        val vaultFileSharedIds = if (vaultItems.isNotEmpty()) {
            vaultItems.mapNotNull {
                it.itemId
            }
        } else null
        // Upload responses are read here, when the step runs, so only uploads finished by the
        // previous step are included.
        val attachmentResponses = service.getUploadResponses(attachments)
        val request = CreateThreadRequest(subject, message, authToken, callLogItemId, videoCallItemId, videoVoicemailItemId, attachmentResponses, vaultFileSharedIds)
        // Thread creation uses the V2 backend header.
        return service.messagingApi.createThread(service.headerProvider.getBackendApiVersionHeader(ApiVersion.V2), request)
    }

}
