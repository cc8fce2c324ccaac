/*
 * Carries one payment record, with up to three linked payments, between Android components through
 * a Parcel. writeToParcel flattens the fields into the parcel in a fixed order, and the private
 * Parcel constructor reads them back in that same order. CREATOR hands that constructor to the
 * framework. Linked payments are written inline and recursively, so a whole tree of payments
 * travels as one flat stream. Any field that is added, removed or reordered must change at the
 * same position in both the writer and the reader.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.TransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.UnknownTransactionStatus

data class Payment(
    val type: PaymentType,
    val id: Int,
    val amount: Float,
    val fee: Float,
    val feeType: MoneyTransferFeeType?,
    val status: Int,
    val description: String,
    val sourceCustomerId: Int?,
    val destinationCustomerId: Int?,
    val sourceFundingSourceId: Int?,
    val destinationFundingSourceId: Int?,
    val lastProcessedWhen: String?,
    val lastUpdatedWhen: String,
    val createdWhen: String,
    val notes: String,
    val viewedWhen: String?,
    val isRecurring: Boolean,
    val scheduledWhen: String?,
    val caseId: Int,
    val clearingType: Int,
    val scheduledPayment: Payment?,
    val payment: Payment?,
    val paymentRequest: Payment?,
    val transferDirection: TransferDirection,
    val threadId: Int?,
    val threadSubject: String?
): Parcelable {

    // Reads fields in the same order writeToParcel writes them; nullable values are preceded by a presence flag
    private constructor(parcel: Parcel) : this(
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        if(parcel.readInt() != 0) {
            // The enum is restored by its name, and valueOf throws IllegalArgumentException if the
            // name matches no constant.
            MoneyTransferFeeType.valueOf(parcel.readString()!!)
        }
        else {
            null
        },
        parcel.readInt(),
        parcel.readString()!!,
        if(parcel.readInt() != 0) {
            // A flag of 0 means null and no value follows; otherwise the next int is the value.
            // For example, a sourceCustomerId of 42 arrives as 1 then 42, and null arrives as a
            // single 0.
            parcel.readInt()
        }
        else {
            null
        },
        if(parcel.readInt() != 0) {
            parcel.readInt()
        }
        else {
            null
        },
        if(parcel.readInt() != 0) {
            parcel.readInt()
        }
        else {
            null
        },
        if(parcel.readInt() != 0) {
            parcel.readInt()
        }
        else {
            null
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if(parcel.readInt() != 0) {
            // The nested payment is read by this same creator and uses up exactly the values its
            // own writeToParcel wrote, so the outer read resumes at the correct position.
            CREATOR.createFromParcel(parcel)
        }
        else {
            null
        },
        if(parcel.readInt() != 0) {
            CREATOR.createFromParcel(parcel)
        }
        else {
            null
        },
        if(parcel.readInt() != 0) {
            CREATOR.createFromParcel(parcel)
        }
        else {
            null
        },
        TransferDirection.valueOf(parcel.readString()!!),
        if(parcel.readInt() != 0) {
            parcel.readInt()
        }
        else {
            null
        },
        parcel.readString()
    )

    class Creator : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        // Gives an array of nulls of the requested size for the framework to fill when it unpacks
        // Payment arrays.
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that no special objects, such as file descriptors, are packed into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Enums are written by name rather than by ordinal, so reordering their constants does
            // not change how a payment is read back.
            writeString(type.name)
            writeInt(id)
            writeFloat(amount)
            writeFloat(fee)
            // The presence flag is written first so that the reader knows whether a value follows.
            if(feeType == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeString(feeType.name)
            }
            writeInt(status)
            writeString(description)
            if(sourceCustomerId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(sourceCustomerId)
            }
            if(destinationCustomerId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(destinationCustomerId)
            }
            if(sourceFundingSourceId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(sourceFundingSourceId)
            }
            if(destinationFundingSourceId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(destinationFundingSourceId)
            }
            // Nullable strings need no flag, because writeString accepts null and readString
            // returns it. The strings that are never null are read back with !!.
            writeString(lastProcessedWhen)
            writeString(lastUpdatedWhen)
            writeString(createdWhen)
            writeString(notes)
            writeString(viewedWhen)
            // The reader treats any non-zero value as true.
            writeInt(if(isRecurring) 1 else 0)
            writeString(scheduledWhen)
            writeInt(caseId)
            writeInt(clearingType)

            if(scheduledPayment == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                // The nested payment writes its own fields into the same parcel straight after the
                // flag of 1.
                scheduledPayment.writeToParcel(dest, flags)
            }
            if(payment == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                payment.writeToParcel(dest, flags)
            }
            if(paymentRequest == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                paymentRequest.writeToParcel(dest, flags)
            }
            writeString(transferDirection.name)
            if(threadId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(threadId)
            }
            writeString(threadSubject)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = Creator()
    }
}

/*
 * Derives a payment's status and request checks from its type, raw status, transfer direction and
 * linked payments. The request checks compare against transactionStatus, which re-parses the raw
 * status on every access. hasAttachedPayment relies on attachedPayment.
 */
val Payment.transactionStatus: TransactionStatus
    get() {
        // Each type parses the same raw status through its own status family, so equal raw values
        // can map to different statuses. Unknown skips parsing and returns one shared instance.
        return when (type) {
            PaymentType.Request -> RequestedTransactionStatus.from(status)
            PaymentType.ScheduledPayment -> ScheduledTransactionStatus.from(status)
            PaymentType.StandardPayment -> StandardTransactionStatus.from(status)
            PaymentType.Unknown -> UnknownTransactionStatus.INSTANCE
        }
    }

val Payment.hasAttachedPayment get() = attachedPayment != null

fun Payment.isRequestedPayment(): Boolean =
    type == PaymentType.Request && scheduledPayment == null

fun Payment.isPaymentRequestFulfilled(): Boolean =
    type == PaymentType.StandardPayment
            && (transactionStatus == StandardTransactionStatus.Processed
            || transactionStatus == StandardTransactionStatus.Pending)
            && scheduledPayment != null

/**
 * Differs from isIncomingPaymentRequest only in the direction it requires; both need a Requested
 * request with no scheduled or standard payment linked.
 */
fun Payment.isPaymentRequestToCoparent(): Boolean =
    type == PaymentType.Request
            && transactionStatus == RequestedTransactionStatus.Requested
            && scheduledPayment == null
            && payment == null
            && transferDirection == TransferDirection.Incoming

fun Payment.isIncomingPaymentRequest(): Boolean =
    type == PaymentType.Request
            && transactionStatus == RequestedTransactionStatus.Requested
            && scheduledPayment == null
            && payment == null
            && transferDirection == TransferDirection.Outgoing

val Payment.attachedPayment: Payment?
    get() = scheduledPayment ?: payment ?: paymentRequest

fun Payment.isUnseenPaymentRequest(): Boolean = viewedWhen == null
    && transferDirection == TransferDirection.Outgoing
    && type == PaymentType.Request
