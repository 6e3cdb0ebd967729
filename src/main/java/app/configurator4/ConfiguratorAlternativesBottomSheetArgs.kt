/*
 * Reads the five navigation arguments of the alternatives bottom sheet from a Bundle into a data
 * class. fromBundle checks each key in turn. A missing key throws IllegalArgumentException, and a
 * String key that is present but holds null fails require, which also throws
 * IllegalArgumentException. The first failing argument stops the whole read, so later keys are
 * never checked.
 */
package app.configurator4

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfiguratorAlternativesBottomSheetArgs(
  val productId: String,
  val productImageUrl: String,
  val configuratorCaseId: String,
  val clickedSlotPosition: Int,
  val mainProductSalesPrice: String,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfiguratorAlternativesBottomSheetArgs {
      // The class loader is set before any get call, because reading a value may unparcel the
      // bundle's contents.
      bundle.setClassLoader(ConfiguratorAlternativesBottomSheetArgs::class.java.classLoader)
      val __productId: String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        require(!(__productId == null)) { "Argument \"productId\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }

      val __productImageUrl: String?
      if (bundle.containsKey("productImageUrl")) {
        __productImageUrl = bundle.getString("productImageUrl")
        require(!(__productImageUrl == null)) { "Argument \"productImageUrl\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"productImageUrl\" is missing and does not have an android:defaultValue")
      }

      val __configuratorCaseId: String?
      if (bundle.containsKey("configuratorCaseId")) {
        __configuratorCaseId = bundle.getString("configuratorCaseId")
        require(!(__configuratorCaseId == null)) { "Argument \"configuratorCaseId\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"configuratorCaseId\" is missing and does not have an android:defaultValue")
      }

      val __clickedSlotPosition: Int
      if (bundle.containsKey("clickedSlotPosition")) {
        // getInt returns a primitive, so there is no null check here; a key that is present but
        // holds a non-Int value reads as 0.
        __clickedSlotPosition = bundle.getInt("clickedSlotPosition")
      } else {
        throw IllegalArgumentException("Required argument \"clickedSlotPosition\" is missing and does not have an android:defaultValue")
      }

      val __mainProductSalesPrice: String?
      if (bundle.containsKey("mainProductSalesPrice")) {
        __mainProductSalesPrice = bundle.getString("mainProductSalesPrice")
        require(!(__mainProductSalesPrice == null)) { "Argument \"mainProductSalesPrice\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"mainProductSalesPrice\" is missing and does not have an android:defaultValue")
      }

      // Values are passed by position in constructor order, and the nullable locals are smart-cast
      // to String after their require checks.
      return ConfiguratorAlternativesBottomSheetArgs(__productId, __productImageUrl, __configuratorCaseId, __clickedSlotPosition, __mainProductSalesPrice)
    }
  }
}
