/*
 * Holds the required charging-station argument for the charging-station screen and rebuilds it
 * from a Bundle, throwing when the key is missing, holds null, or ChargingStation is of an
 * unsupported type.
 */
package charging.navigation

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import java.io.Serializable
import androidx.navigation.NavArgs

data class MyChargingStationFragmentArgs(
  val chargingStation: ChargingStation
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyChargingStationFragmentArgs {
      // Setting the class loader lets the Bundle unparcel ChargingStation with the app's classes
      // rather than the framework loader.
      bundle.setClassLoader(MyChargingStationFragmentArgs::class.java.classLoader)
      val __chargingStation : ChargingStation?
      if (bundle.containsKey("chargingStation")) {
        if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java) ||
            Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          __chargingStation = bundle.get("chargingStation") as ChargingStation?
        } else {
          throw UnsupportedOperationException(ChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor only ever receives a non-null station.
        if (__chargingStation == null) {
          throw IllegalArgumentException("Argument \"chargingStation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chargingStation\" is missing and does not have an android:defaultValue")
      }
      return MyChargingStationFragmentArgs(__chargingStation)
    }
  }
}
