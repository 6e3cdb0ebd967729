package eu.telmetix.shop.energy.charging.common.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDateTime

/**
 * Data model for charging schedule.
 */
@Keep
sealed interface SyviTro : Parcelable {
  /**
   * Schedule that is available.
   * @param uuid          unique id of the schedule
   * @param active        flag to determine if schedule is active or not
   * @param startDateTime start date and time of the charge
   * @param endDateTime   end date and time of the charge
   */
  @Keep
  data class Available(
    val uuid: String,
    val active: Boolean,
    override val startDateTime: LocalDateTime,
    override val endDateTime: LocalDateTime,
  ) : SyviTro, SyviTro2 {
    override fun copyWithDateTimes(
      startDateTime: LocalDateTime,
      endDateTime: LocalDateTime,
    ): Available =
      copy(
        startDateTime = startDateTime,
        endDateTime = endDateTime,
      )

    /**
     * Field order here must match the read order in createFromParcel exactly, or fields shift when
     * read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(uuid)
      // Parcel has no boolean write here, so active is stored as 1 or 0 and read back as nonzero.
      dest.writeInt(if (active) 1 else 0)
      // LocalDateTime is not Parcelable, so it goes through Java serialization and is cast back on
      // read.
      dest.writeSerializable(startDateTime)
      dest.writeSerializable(endDateTime)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Available> {
      override fun createFromParcel(parcel: Parcel): Available {
        return Available(
          uuid = parcel.readString()!!,
          active = parcel.readInt() != 0,
          parcel.readSerializable() as LocalDateTime,
          parcel.readSerializable() as LocalDateTime,
        )
      }

      override fun newArray(size: Int): Array<Available?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Schedule that is not available.
   */
  @Keep
  object Unavailable : SyviTro {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // A placeholder int is written so the object still has a payload; the creator reads and
      // discards it.
      dest.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * JvmField exposes CREATOR as a static field, which the parcel machinery looks up by
     * reflection.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Unavailable> = object : Parcelable.Creator<Unavailable> {
      override fun createFromParcel(parcel: Parcel): Unavailable {
        parcel.readInt()
        // Always returns the single shared instance, so identity checks still hold after
        // unparcelling.
        return Unavailable
      }

      override fun newArray(size: Int): Array<Unavailable?> = arrayOfNulls(size)
    }
  }
}
