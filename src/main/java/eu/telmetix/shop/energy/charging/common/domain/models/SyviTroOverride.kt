package eu.telmetix.shop.energy.charging.common.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Data model for charging schedule overrides. This model is related to active, deactivated and
 * undefined charging schedule overrides.
 */
@Keep
sealed interface SyviTroOverride : Parcelable {
  /**
   * Shared by the variants that carry an id, letting callers read uuid without matching each type.
   */
  sealed interface UuidProvider : SyviTroOverride {
    val uuid: String
  }

  /**
   * Only Deactivated and Undefined implement this, so Active is not an OverrideState.
   */
  sealed interface OverrideState : SyviTroOverride

  /**
   * State that indicates that charging schedule override should be considered active.
   */
  @Keep
  data class Active(override val uuid: String) : SyviTroOverride, UuidProvider {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(uuid)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Active> {
      override fun createFromParcel(parcel: Parcel): Active {
        // A null uuid in the parcel throws rather than creating an Active without an id.
        return Active(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Active?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * State that indicates that charging schedule override should be considered deactivated and should
   * not be active.
   */
  @Keep
  data class Deactivated(override val uuid: String) : OverrideState, UuidProvider {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(uuid)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Deactivated> {
      override fun createFromParcel(parcel: Parcel): Deactivated {
        return Deactivated(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Deactivated?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * State that indicates that charging schedule override is not defined.
   */
  @Keep
  object Undefined : OverrideState {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The placeholder int must stay in step with the readInt in the creator below.
      dest.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Undefined> = object : Parcelable.Creator<Undefined> {
      override fun createFromParcel(parcel: Parcel): Undefined {
        // The value is only consumed to keep the parcel position aligned; it is never checked.
        parcel.readInt()
        return Undefined
      }

      override fun newArray(size: Int): Array<Undefined?> = arrayOfNulls(size)
    }
  }
}
