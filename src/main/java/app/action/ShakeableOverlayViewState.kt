/*
 * Models the overlay's two states, idle and confetti with a duration, and makes each one
 * Parcelable so the fragment can keep it in its saved-state bundle.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable

sealed class ShakeableOverlayViewState : Parcelable {

    data object Initial : ShakeableOverlayViewState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes an int that InitialCreator reads and throws away, so writing and reading
            // consume the same number of values.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = InitialCreator()

        class InitialCreator : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial {
                parcel.readInt()
                return Initial
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Confetti(val durationMillis: Long) : ShakeableOverlayViewState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The duration is the only value written; ConfettiCreator reads it back as a long in
            // the same position.
            dest.writeLong(durationMillis)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Confetti> = ConfettiCreator()
        }

        class ConfettiCreator : Parcelable.Creator<Confetti> {
            override fun createFromParcel(parcel: Parcel): Confetti {
                return Confetti(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Confetti?> {
                return arrayOfNulls(size)
            }
        }
    }

}
