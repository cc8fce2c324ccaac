/*
 * Holds one recurrence rule with a hand-written Parcel format, so writeToParcel and
 * createFromParcel must handle the fields in the same order. The order is frequency, untilDate,
 * bySetDays, the three interval objects, monthlyOccurrences, interval and bySetPos. Each nullable
 * field except untilDate is preceded by an int flag, 0 for null and 1 for present. The sets also
 * write their size before their elements, and untilDate relies on writeSerializable and
 * readSerializable to carry null.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class RecurringRules(
    val recurringFrequency: RecurringFrequency,
    val untilDate: LocalDateTime?,
    val bySetDays: Set<Int>?,
    val dailyInterval: DailyIntervals?,
    val weeklyInterval: WeeklyIntervals?,
    val monthlyInterval: MonthlyIntervals?,
    val monthlyOccurrences: MonthlyOccurrences?,
    val interval: Int,
    val bySetPos: Set<Int>?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RecurringRules> {
        override fun createFromParcel(parcel: Parcel): RecurringRules {
            // The frequency is read first and with no flag, because writeToParcel always writes it
            // first as a non-null name.
            val recurringFrequency = RecurringFrequency.createFromParcel(parcel)
            val untilDate: LocalDateTime? = parcel.readSerializable() as LocalDateTime?

            var bySetDays: LinkedHashSet<Int>? = null
            // Any nonzero flag counts as present, although the writer only writes 1; the set {2,
            // 4} arrives as 1, 2, 2, 4, and null arrives as a single 0.
            val bySetDaysNonNullByteForToken = parcel.readInt()
            if (0 != bySetDaysNonNullByteForToken) {
                val bySetDaysSize = parcel.readInt()
                // LinkedHashSet keeps the elements in the order the writer iterated them.
                bySetDays = LinkedHashSet(bySetDaysSize)
                for (i in 0 until bySetDaysSize) {
                    bySetDays.add(parcel.readInt())
                }
            }

            // Each nested creator must consume exactly the ints its writeToParcel wrote, or every
            // later field is read from the wrong position.
            val dailyInterval: DailyIntervals? =
                if (parcel.readInt() == 0) null
                else DailyIntervals.CREATOR.createFromParcel(parcel)
            val weeklyInterval: WeeklyIntervals? =
                if (parcel.readInt() == 0) null
                else WeeklyIntervals.CREATOR.createFromParcel(parcel)
            val monthlyInterval: MonthlyIntervals? =
                if (parcel.readInt() == 0) null
                else MonthlyIntervals.CREATOR.createFromParcel(parcel)

            val monthlyOccurrences: MonthlyOccurrences? =
                if (parcel.readInt() == 0) null
                else MonthlyOccurrences.CREATOR.createFromParcel(parcel)

            // The interval is read bare because it is non-nullable and is always written without a
            // flag.
            val interval = parcel.readInt()

            var bySetPos: LinkedHashSet<Int>? = null
            val bySetPosNonNullByteForToken = parcel.readInt()
            if (0 != bySetPosNonNullByteForToken) {
                val bySetPosSize = parcel.readInt()
                bySetPos = LinkedHashSet(bySetPosSize)
                for (i in 0 until bySetPosSize) {
                    bySetPos.add(parcel.readInt())
                }
            }
            return RecurringRules(
                recurringFrequency = recurringFrequency,
                untilDate = untilDate,
                bySetDays = bySetDays,
                dailyInterval = dailyInterval,
                weeklyInterval = weeklyInterval,
                monthlyInterval = monthlyInterval,
                monthlyOccurrences = monthlyOccurrences,
                interval = interval,
                bySetPos = bySetPos
            )
        }

        override fun newArray(size: Int): Array<RecurringRules?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        recurringFrequency.writeToParcel(dest, flags)
        // untilDate gets no flag of its own; the reader casts the deserialized object back to a
        // nullable LocalDateTime.
        dest.writeSerializable(untilDate)

        // The writer must stay in step with the reading loop, writing a 0 for null and otherwise a
        // 1, then the size, then each element.
        if (null == bySetDays) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(bySetDays.size)
            bySetDays.forEach {
                dest.writeInt(it)
            }
        }

        if (null == dailyInterval) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dailyInterval.writeToParcel(dest, flags)
        }

        if (null == weeklyInterval) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            weeklyInterval.writeToParcel(dest, flags)
        }

        if (null == monthlyInterval) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            monthlyInterval.writeToParcel(dest, flags)
        }

        if (null == monthlyOccurrences) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            monthlyOccurrences.writeToParcel(dest, flags)
        }

        // Written between monthlyOccurrences and bySetPos to match the read order.
        dest.writeInt(interval)

        if (null == bySetPos) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(bySetPos.size)
            bySetPos.forEach {
                dest.writeInt(it)
            }
        }
    }
}
