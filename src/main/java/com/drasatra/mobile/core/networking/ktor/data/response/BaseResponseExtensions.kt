/*
 * Turns a JSON envelope into a NetworkResult. decodeBaseResponse parses the text with the given
 * value serializer, then unwrap maps the success flag and payload presence to Success or to an
 * ApiError Failure. Passing UnitNullSerializer marks an endpoint whose successful reply may carry
 * no value.
 */
package com.drasatra.mobile.core.networking.ktor.data.response

import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

fun <T> BaseResponse<T>.unwrap(
    isUnitResponse: Boolean = false
): NetworkResult<T, NetworkDataError> {
    return when {
        success && value != null -> NetworkResult.Success(value)
        success && value == null && isUnitResponse -> {
            // isUnitResponse declares T to be Unit, so Unit is returned for the absent payload.
            NetworkResult.Success(Unit as T)
        }

        // For any other type a null payload on success is a failure, keeping the server's code and
        // adding a message when none came.
        success && value == null -> NetworkResult.Failure(
            NetworkDataError.ApiError(
                code = errorCode,
                message = errorMessage ?: "Successful response with null value"
            )
        )

        else -> NetworkResult.Failure(
            NetworkDataError.ApiError(
                code = errorCode,
                message = errorMessage
            )
        )
    }
}

// Deserialization extensions
fun <T> Json.decodeBaseResponse(
    string: String,
    valueDeserializationStrategy: KSerializer<T>
): NetworkResult<T, NetworkDataError> {
    return decodeFromString<BaseResponse<T>>(
        deserializer = BaseResponse.serializer(valueDeserializationStrategy),
        string = string
    ).unwrap(isUnitResponse = valueDeserializationStrategy == UnitNullSerializer)
}

// Serializer for Unit; passing it to decodeBaseResponse lets a successful response with a null value count as success
val UnitNullSerializer: KSerializer<Unit> = object : KSerializer<Unit> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Unit")

    override fun serialize(encoder: Encoder, value: Unit) {
        // Unit is written and read as an empty structure, which JSON shows as an empty object.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder) {
        decoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
