/*
 * Holds one charging session, with its id, start and end times and schedule override, and moves it
 * through Android Parcels; writeToParcel and createFromParcel must keep the same field order.
 */
package eu.telmetix.shop.energy.charging.common.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDateTime

@Keep
data class ChargingSession(
  val id: String,
  val startDateTime: LocalDateTime,
  val endDateTime: LocalDateTime,
  val syviTroOverride: SyviTroOverride,
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // LocalDateTime is written as Serializable, since Parcel has no direct writer for it.
    dest.writeSerializable(startDateTime)
    dest.writeSerializable(endDateTime)
    dest.writeParcelable(syviTroOverride, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChargingSession> {
    override fun createFromParcel(parcel: Parcel): ChargingSession {
      // Reads the fields in write order; a null id or override throws NullPointerException.
      return ChargingSession(
        parcel.readString()!!,
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime,
        parcel.readParcelable(ChargingSession::class.java.classLoader)!!,
      )
    }

    override fun newArray(size: Int): Array<ChargingSession?> {
      return arrayOfNulls(size)
    }
  }
}
