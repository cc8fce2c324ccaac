/*
 * Holds one payment record and moves it across Android parcels, along with up to three linked
 * payments of the same type. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, because a parcel carries no field names. Nullable numbers, enums and
 * nested payments are each preceded by an int flag, 0 for absent and 1 for present. The extension
 * properties below derive a typed status from the raw status int and sort request-type payments
 * into cases by their links and direction.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.TransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.UnknownTransactionStatus

/**
 * Data class whose nested scheduledPayment, payment and paymentRequest fields let one record carry
 * a tree of related payments.
 */
data class Payment (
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

    val transferDirection: TransferDirection
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes every field in constructor order; any reordering or new field must be mirrored in
     * createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(id)
        dest.writeFloat(amount)
        dest.writeFloat(fee)
        // For example, a null feeType writes only the int 0, while a non-null one writes 1 and
        // then the enum name.
        if(feeType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(feeType.name)
        }
        dest.writeInt(status)
        dest.writeString(description)

        if(sourceCustomerId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sourceCustomerId)
        }
        if(destinationCustomerId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(destinationCustomerId)
        }
        if(sourceFundingSourceId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sourceFundingSourceId)
        }
        if(destinationFundingSourceId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(destinationFundingSourceId)
        }

        // These nullable strings get no flag, because Parcel.writeString accepts null and
        // readString returns it.
        dest.writeString(lastProcessedWhen)
        dest.writeString(lastUpdatedWhen)
        dest.writeString(createdWhen)
        dest.writeString(notes)
        dest.writeString(viewedWhen)

        // A Boolean becomes the int 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isRecurring) 1 else 0)
        dest.writeString(scheduledWhen)
        dest.writeInt(caseId)
        dest.writeInt(clearingType)

        // Nested payments are written recursively in place, so each one is a complete payment
        // between its flag and the next field.
        if(scheduledPayment == null) dest.writeInt(0) else {
            dest.writeInt(1)
            scheduledPayment.writeToParcel(dest, flags)
        }
        if(payment == null) dest.writeInt(0) else {
            dest.writeInt(1)
            payment.writeToParcel(dest, flags)
        }
        if(paymentRequest == null) dest.writeInt(0) else {
            dest.writeInt(1)
            paymentRequest.writeToParcel(dest, flags)
        }

        // Enums are stored by name, so renaming a constant breaks reading parcels written with the
        // old name, since valueOf throws.
        dest.writeString(transferDirection.name)
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        /**
         * Reads in the same order as writeToParcel. The !! on strings holds because those values
         * are written from non-null fields.
         */
        override fun createFromParcel(parcel: Parcel) = Payment(
            PaymentType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            if(parcel.readInt() == 0) null else MoneyTransferFeeType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString()!!,

            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),

            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),

            if(parcel.readInt() == 0) null else Payment.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else Payment.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else Payment.createFromParcel(parcel),

            TransferDirection.valueOf(parcel.readString()!!)
        )

        /**
         * Array slots start as null; the framework fills them.
         */
        override fun newArray(size: Int) = arrayOfNulls<Payment>(size)
    }
}

/**
 * Parses the raw status int with the status family that matches the payment type. Unknown always
 * gives the same instance, whatever the status value.
 */
val Payment.transactionStatus: TransactionStatus
    get() = when (this.type) {
        PaymentType.ScheduledPayment -> ScheduledTransactionStatus.from(this.status)
        PaymentType.Request -> RequestedTransactionStatus.from(this.status)
        PaymentType.StandardPayment -> StandardTransactionStatus.from(this.status)
        PaymentType.Unknown -> UnknownTransactionStatus.INSTANCE
    }

/**
 * Returns the first non-null link in this order; for example, with both payment and paymentRequest
 * set, it returns payment.
 */
val Payment.attachedPayment: Payment?
    get() = this.scheduledPayment ?: this.payment ?: this.paymentRequest

/**
 * True exactly when attachedPayment is non-null.
 */
val Payment.hasAttachedPayment: Boolean
    get() = scheduledPayment != null || payment != null || paymentRequest != null

val Payment.isRequestedPayment: Boolean
    get() = (type == PaymentType.Request) && (scheduledPayment == null)

/**
 * Requires a standard payment whose status is Processed or Pending and which also carries a
 * scheduledPayment.
 */
val Payment.isPaymentRequestFulfilled: Boolean
    get() = with(this) {
        val isStandardPayment = type == PaymentType.StandardPayment
        val isStandardPaymentSuccessful = transactionStatus in listOf(StandardTransactionStatus.Processed, StandardTransactionStatus.Pending)
        val isAttached = scheduledPayment != null
        isStandardPayment && isStandardPaymentSuccessful && isAttached
    }

/**
 * Identical to isIncomingPaymentRequest except that it requires Incoming rather than Outgoing.
 */
val Payment.isPaymentRequestToCoparent: Boolean
    get() = (type == PaymentType.Request) &&
            (transactionStatus == RequestedTransactionStatus.Requested) &&
            (scheduledPayment == null) &&
            (payment == null) &&
            (transferDirection == TransferDirection.Incoming)

val Payment.isIncomingPaymentRequest: Boolean
    get() = (type == PaymentType.Request) &&
            (transactionStatus == RequestedTransactionStatus.Requested) &&
            (scheduledPayment == null) &&
            (payment == null) &&
            (transferDirection == TransferDirection.Outgoing)

/**
 * Checks only the viewed time, direction and type, not status or links, so settled requests can
 * still count.
 */
val Payment.isUnseenPaymentRequest: Boolean
    get() = (this.viewedWhen == null) &&
            (transferDirection == TransferDirection.Outgoing) &&
            (type == PaymentType.Request)
