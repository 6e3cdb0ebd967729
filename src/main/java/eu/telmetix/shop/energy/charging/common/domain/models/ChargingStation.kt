/*
 * Models a charging station as a sealed, parcelable type with two variants: Idle, which is tied to
 * an IdleChargingStatus, and Ready, which is tied to a ReadyChargingStatus and also carries a
 * ChargingSession. Each variant's writeToParcel writes its fields in a fixed order, and its
 * CREATOR must read them back in that same order. Status and SyviTro go through writeParcelable,
 * which records their class name. Address and session are written inline, so their CREATORs are
 * called directly at the matching position. copyWithSchedule lets callers replace the SyviTro
 * without knowing which variant they hold.
 */
package eu.telmetix.shop.energy.charging.common.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed interface ChargingStation : Parcelable {
    abstract val id: String
    abstract val name: String
    abstract val chargingStatus: ChargingStatus
    abstract val syviTro: SyviTro
    abstract val address: ChargingStationAddress

    /**
     * Implementations return the same variant with only syviTro replaced, so the status and any
     * session are kept.
     */
    abstract fun copyWithSchedule(syviTro: SyviTro) : ChargingStation

    @Keep
    data class Idle(
        override val id: String,
        override val name: String,
        override val chargingStatus: ChargingStatus.IdleChargingStatus,
        override val syviTro: SyviTro,
        override val address: ChargingStationAddress
    ) : ChargingStation {

        override fun copyWithSchedule(syviTro: SyviTro) = copy(syviTro = syviTro)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
                override fun createFromParcel(parcel: Parcel): Idle {
                    // The `!!` calls throw if a null string or parcelable is read, for example
                    // from a parcel whose field order differs from writeToParcel below.
                    return Idle(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<ChargingStatus.IdleChargingStatus>(Idle::class.java.classLoader)!!,
                        parcel.readParcelable<SyviTro>(Idle::class.java.classLoader)!!,
                        ChargingStationAddress.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Idle?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Returning 0 means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeParcelable(chargingStatus, flags)
            dest.writeParcelable(syviTro, flags)
            // The address is written with no type marker, so createFromParcel must call
            // ChargingStationAddress.CREATOR at exactly this position.
            address.writeToParcel(dest, flags)
        }
    }

    @Keep
    data class Ready(
        override val id: String,
        override val name: String,
        override val chargingStatus: ChargingStatus.ReadyChargingStatus,
        override val syviTro: SyviTro,
        override val address: ChargingStationAddress,
        val chargingSession: ChargingSession
    ) : ChargingStation {

        override fun copyWithSchedule(syviTro: SyviTro) = copy(syviTro = syviTro)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ready> = object : Parcelable.Creator<Ready> {
                override fun createFromParcel(parcel: Parcel): Ready {
                    // The session comes after the address, in the same order that writeToParcel
                    // appends it.
                    return Ready(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<ChargingStatus.ReadyChargingStatus>(Ready::class.java.classLoader)!!,
                        parcel.readParcelable<SyviTro>(Ready::class.java.classLoader)!!,
                        ChargingStationAddress.CREATOR.createFromParcel(parcel),
                        ChargingSession.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<Ready?> {
                    return arrayOfNulls(size)
                }

            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeParcelable(chargingStatus, flags)
            dest.writeParcelable(syviTro, flags)
            address.writeToParcel(dest, flags)
            // The session is appended last and inline, which mirrors the order read by Ready's
            // CREATOR.
            chargingSession.writeToParcel(dest, flags)
        }
    }
}
