/*
 * Models a seven-day opening-hours table where each day has a label, a value for this week and a
 * value for next week, with a style attached to the first two. The outer class parcels the days by
 * writing each DayValues inline from Monday to Sunday, with no count or markers. Its creator reads
 * seven DayValues back in constructor order. DayValues stores its two styled pairs through Java
 * serialization and next week's value as a plain string.
 */
package app.openinghours

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.openinghours.AllOpeningHoursViewState.DayValues

data class AllOpeningHoursViewState(
    val monday: DayValues,
    val tuesday: DayValues,
    val wednesday: DayValues,
    val thursday: DayValues,
    val friday: DayValues,
    val saturday: DayValues,
    val sunday: DayValues,
) : Parcelable {
    companion object CREATOR : Creator<AllOpeningHoursViewState> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Inside this run block each createFromParcel call below resolves to the day creator,
            // so the seven calls read Monday through Sunday in turn from the current parcel
            // position.
            DayValues.CREATOR.run {
                AllOpeningHoursViewState(
                    createFromParcel(parcel),
                    createFromParcel(parcel),
                    createFromParcel(parcel),
                    createFromParcel(parcel),
                    createFromParcel(parcel),
                    createFromParcel(parcel),
                    createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<AllOpeningHoursViewState>(size)
    }

    /**
     * Style tag carried alongside a label or this-week text; as an enum it is serializable, which
     * the Pair serialization in DayValues relies on.
     */
    enum class ButtonStyle {

        SECONDARY,
        NORMAL,
        EMPHASIS
    }

    data class DayValues(
        val label: Pair<String, ButtonStyle>,
        val thisWeek: Pair<String, ButtonStyle>,
        val nextWeek: String,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<DayValues> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                DayValues(
                    @Suppress("UNCHECKED_CAST") (readSerializable() as Pair<String, ButtonStyle>),
                    @Suppress("UNCHECKED_CAST") (readSerializable() as Pair<String, ButtonStyle>),
                    readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DayValues>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // writeSerializable stores the whole Pair, enum constant included, using Java
                // serialization.
                writeSerializable(label)
                writeSerializable(thisWeek)
                writeString(nextWeek)
            }
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No count or marker comes before the days, so reading depends on exactly seven DayValues
        // in this order.
        monday.writeToParcel(parcel, flags)
        tuesday.writeToParcel(parcel, flags)
        wednesday.writeToParcel(parcel, flags)
        thursday.writeToParcel(parcel, flags)
        friday.writeToParcel(parcel, flags)
        saturday.writeToParcel(parcel, flags)
        sunday.writeToParcel(parcel, flags)
    }
}
