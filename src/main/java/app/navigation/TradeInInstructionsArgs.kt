/*
 * Builds the trade-in instructions screen's typed arguments from a navigation Bundle and gives
 * them value equality. fromBundle reads the string array first, then the trade-in object. It
 * throws before constructing anything if either key is missing or holds null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import java.io.Serializable
import androidx.navigation.NavArgs

public class TradeInInstructionsArgs public constructor(
  public val instructions: Array<String>,
  public val deviceTradeIn: DeviceTradeIn,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is TradeInInstructionsArgs) return false
    if (instructions != other.instructions) return false
    if (deviceTradeIn != other.deviceTradeIn) return false
    return true
  }

  /**
   * Uses the usual 31 multiplier: the array's content hash times 31, plus the trade-in object's
   * hash.
   */
  override fun hashCode(): Int {
    var result = instructions.contentHashCode()
    result = 31 * result + deviceTradeIn.hashCode()
    return result
  }

  override fun toString()
      : String = "TradeInInstructionsBottomSheetFragmentArgs(" +
      "instructions=" + instructions.contentToString() + ", " +
      "deviceTradeIn=" + deviceTradeIn +
      ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TradeInInstructionsArgs {
      // The class loader is set before any read so that a parcelled DeviceTradeIn can be rebuilt
      // with the app's classes.
      bundle.setClassLoader(TradeInInstructionsArgs::class.java.classLoader)
      val __instructions : Array<String>
      if (bundle.containsKey("instructions")) {
        val instructionsArr = bundle.getStringArray("instructions")
        // A key that is present but holds a null array is rejected the same way as a missing key,
        // with its own message.
        if (instructionsArr != null) {
          __instructions = instructionsArr
        } else {
          throw IllegalArgumentException("Argument \"instructions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instructions\" is missing and does not have an android:defaultValue")
      }
      val __deviceTradeIn : DeviceTradeIn?
      if (bundle.containsKey("deviceTradeIn")) {
        // The check is on the declared class, not on the stored value. If the stored value has
        // another type, the cast below throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(DeviceTradeIn::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceTradeIn::class.java)) {
          __deviceTradeIn = bundle.get("deviceTradeIn") as DeviceTradeIn?
        } else {
          throw UnsupportedOperationException(DeviceTradeIn::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deviceTradeIn == null) {
          throw IllegalArgumentException("Argument \"deviceTradeIn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceTradeIn\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed their checks by this point, so the non-null constructor never
      // receives null.
      return TradeInInstructionsArgs(__instructions, __deviceTradeIn)
    }
  }
}
