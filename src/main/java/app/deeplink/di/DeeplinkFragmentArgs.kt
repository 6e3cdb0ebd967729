/*
 * Rebuilds the deeplink screen's navigation arguments from a Bundle, reading each key by name.
 * When a key is absent the constructor default is used instead. Only url is required: fromBundle
 * rejects it when missing or null, while host, encoded query and destination fall back to null and
 * isExternalCaller to false.
 */
package app.deeplink.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import java.io.Serializable

data class DeeplinkFragmentArgs(
    val url: String,
    val deeplinkHost: String? = null,
    val deeplinkEncodedQuery: String? = null,
    val deeplinkDestination: DeeplinkDestination? = null,
    val isExternalCaller: Boolean = false,
) : NavArgs {

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeeplinkFragmentArgs {
            // Set before any read so that Parcelable or Serializable values, such as the
            // destination, are unmarshalled with this app's class loader.
            bundle.setClassLoader(DeeplinkFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but holds null is rejected separately from a missing key,
                // so url is never null in the result.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __deeplinkHost : String?
            if (bundle.containsKey("deeplinkHost")) {
                __deeplinkHost = bundle.getString("deeplinkHost")
            } else {
                __deeplinkHost = null
            }
            val __deeplinkEncodedQuery : String?
            if (bundle.containsKey("deeplinkEncodedQuery")) {
                __deeplinkEncodedQuery = bundle.getString("deeplinkEncodedQuery")
            } else {
                __deeplinkEncodedQuery = null
            }
            val __deeplinkDestination : DeeplinkDestination?
            if (bundle.containsKey("deeplinkDestination")) {
                // Runtime type check: if the destination type is neither Parcelable nor
                // Serializable, the read throws instead of returning.
                if (Parcelable::class.java.isAssignableFrom(DeeplinkDestination::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeeplinkDestination::class.java)) {
                    // The cast throws ClassCastException if the stored value has another type, and
                    // a stored null gives null.
                    __deeplinkDestination = bundle.get("deeplinkDestination") as DeeplinkDestination?
                } else {
                    throw UnsupportedOperationException(DeeplinkDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deeplinkDestination = null
            }
            val __isExternalCaller : Boolean
            if (bundle.containsKey("isExternalCaller")) {
                __isExternalCaller = bundle.getBoolean("isExternalCaller")
            } else {
                __isExternalCaller = false
            }
            // The positional order must match the constructor: url, host, encoded query,
            // destination, then the external caller flag.
            return DeeplinkFragmentArgs(__url, __deeplinkHost, __deeplinkEncodedQuery, __deeplinkDestination, __isExternalCaller)
        }
    }
}
