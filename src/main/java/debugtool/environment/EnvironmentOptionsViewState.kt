/*
 * Parcelable holding the checked environment so the sheet can restore it from a saved Bundle.
 */
package debugtool.environment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.common2.BuildType

@SuppressLint("ParcelCreator")
internal data class EnvironmentOptionsViewState(
  val selectedEnvironment: BuildType
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Stores the enum constant name, not buildName, because createFromParcel rebuilds it with
    // valueOf; for example, PRODUCTION round-trips as "PRODUCTION".
    dest.writeString(selectedEnvironment.name)
  }


  private class ViewStateCreator : Parcelable.Creator<EnvironmentOptionsViewState> {

    override fun createFromParcel(parcel: Parcel): EnvironmentOptionsViewState {
      // A null string fails the non-null assertion, and a name matching no constant makes valueOf
      // throw.
      return EnvironmentOptionsViewState(BuildType.valueOf(parcel.readString()!!))
    }

    override fun newArray(size: Int): Array<EnvironmentOptionsViewState?> {
      return arrayOfNulls(size)
    }

  }

  companion object {

    /**
     * JvmField exposes CREATOR as the static field Android's Parcel machinery looks up.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EnvironmentOptionsViewState> = ViewStateCreator()
  }
}
