/*
 * Status values are parcelable singletons split into two sealed groups: ReadyChargingStatus covers
 * AwaitingSchedule, NotCharging and Charging, and IdleChargingStatus covers CardNotSwiped. The two
 * groups type the status of ChargingStation.Ready and ChargingStation.Idle. Each object writes one
 * marker int, and its CREATOR consumes that int and returns the same instance, so identity
 * comparisons still hold after unparceling. Because ChargingStation writes statuses with
 * writeParcelable, the class name stored in the parcel selects which CREATOR runs.
 */
package eu.telmetix.shop.energy.charging.common.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed interface ChargingStatus : Parcelable {

    @Keep
    object AwaitingSchedule : ChargingStatus.ReadyChargingStatus {
        override fun describeContents(): Int {
            return 0
        }

        // Singletons only write a marker value, which is read back and ignored
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AwaitingSchedule> = object : Parcelable.Creator<AwaitingSchedule> {
            override fun createFromParcel(parcel: Parcel): AwaitingSchedule {
                // The marker must be consumed; otherwise the next field read by ChargingStation's
                // CREATOR would start at this int.
                parcel.readInt()
                return AwaitingSchedule
            }

            override fun newArray(size: Int): Array<AwaitingSchedule?> {
                return arrayOfNulls(size)
            }

        }
    }

    @Keep
    object NotCharging : ChargingStatus.ReadyChargingStatus {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotCharging> = object : Parcelable.Creator<NotCharging> {
            override fun createFromParcel(parcel: Parcel): NotCharging {
                parcel.readInt()
                return NotCharging
            }

            override fun newArray(size: Int): Array<NotCharging?> {
                return arrayOfNulls(size)
            }

        }
    }

    @Keep
    object Charging : ChargingStatus.ReadyChargingStatus {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Charging> = object : Parcelable.Creator<Charging> {
            override fun createFromParcel(parcel: Parcel): Charging {
                parcel.readInt()
                return Charging
            }

            override fun newArray(size: Int): Array<Charging?> {
                return arrayOfNulls(size)
            }

        }
    }

    @Keep
    object CardNotSwiped : ChargingStatus.IdleChargingStatus {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardNotSwiped> = object : Parcelable.Creator<CardNotSwiped> {
            override fun createFromParcel(parcel: Parcel): CardNotSwiped {
                parcel.readInt()
                return CardNotSwiped
            }

            override fun newArray(size: Int): Array<CardNotSwiped?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Being sealed, this group can only be implemented within this module and package, so a `when`
     * over it is exhaustive with the three Ready objects.
     */
    sealed interface ReadyChargingStatus : ChargingStatus

    /**
     * CardNotSwiped is the only implementation shown, and it is the only status an Idle station
     * can hold.
     */
    sealed interface IdleChargingStatus : ChargingStatus
}
