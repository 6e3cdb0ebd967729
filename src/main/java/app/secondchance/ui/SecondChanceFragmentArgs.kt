/*
 * Reads the second chance screen's arguments from a navigation Bundle and compares them by value.
 * The product id is required and must be non-null. The subscription search flag is optional and
 * defaults to false.
 */
package app.secondchance.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public class SecondChanceFragmentArgs public constructor(
  public val secondChanceProductId: String,
  public val isFromSubscriptionSearchResult: Boolean,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SecondChanceFragmentArgs) return false
    if (secondChanceProductId != other.secondChanceProductId) return false
    if (isFromSubscriptionSearchResult != other.isFromSubscriptionSearchResult) return false
    return true
  }

  /**
   * For example, id "a" with flag true gives 31 * 97 + 1231 = 4238, because a Boolean hashes to
   * 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = secondChanceProductId.hashCode()
    result = 31 * result + isFromSubscriptionSearchResult.hashCode()
    return result
  }

  override fun toString(): String =
      "SecondChanceFragmentArgs(secondChanceProductId=$secondChanceProductId, isFromSubscriptionSearchResult=$isFromSubscriptionSearchResult)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SecondChanceFragmentArgs {
      // The class loader is set before reading, as in every generated fromBundle.
      bundle.setClassLoader(SecondChanceFragmentArgs::class.java.classLoader)
      val __secondChanceProductId : String?
      if (bundle.containsKey("secondChanceProductId")) {
        // getString returns null both for a stored null and for a non-string value under this key,
        // so either case ends in the exception below.
        __secondChanceProductId = bundle.getString("secondChanceProductId")
        if (__secondChanceProductId == null) {
          throw IllegalArgumentException("Argument \"secondChanceProductId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"secondChanceProductId\" is missing and does not have an android:defaultValue")
      }
      val __isFromSubscriptionSearchResult : Boolean
      if (bundle.containsKey("isFromSubscriptionSearchResult")) {
        // getBoolean returns false when the stored value is not a Boolean, which is the same
        // result as a missing key.
        __isFromSubscriptionSearchResult = bundle.getBoolean("isFromSubscriptionSearchResult")
      } else {
        __isFromSubscriptionSearchResult = false
      }
      return SecondChanceFragmentArgs(__secondChanceProductId, __isFromSubscriptionSearchResult)
    }
  }
}
