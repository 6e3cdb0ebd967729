/*
 * Carries the arguments for the event-details bottom sheet as raw strings and rebuilds them from a
 * navigation Bundle. Dates, times, the registration flag and the price all stay unparsed text
 * here, and this class does no conversion. fromBundle demands that every key be present but
 * accepts a null value for each one.
 */
package app.event.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Each property mirrors the Bundle key of the same name and may be null.
 */
data class StoreEventDetailsBottomSheetArgs(
    val title: String?,
    val description: String?,
    val startDate: String?,
    val endDate: String?,
    val startTime: String?,
    val endTime: String?,
    val isRegistrationMandatory: String?,
    val price: String?,
    val extraInformation: String?,
    val registrationLink: String?,
    val registrationLinkText: String?
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers invoke fromBundle on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreEventDetailsBottomSheetArgs {
            // Setting this class's loader lets the Bundle unparcel its contents with the app's
            // classes before any key is read.
            bundle.setClassLoader(StoreEventDetailsBottomSheetArgs::class.java.classLoader)
            // Presence and value are checked separately: a key mapped to null yields null here,
            // while an absent key throws. For example, a bundle with "title" set to null gives
            // title = null, but one lacking "title" stops at once with the message below.
            val title: String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val description: String? = if (bundle.containsKey("description")) {
                bundle.getString("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in declaration order, so the exception names the first missing one;
            // with both startDate and price absent, it reports startDate.
            val startDate: String? = if (bundle.containsKey("startDate")) {
                bundle.getString("startDate")
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            }
            val endDate: String? = if (bundle.containsKey("endDate")) {
                bundle.getString("endDate")
            } else {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
            }
            val startTime: String? = if (bundle.containsKey("startTime")) {
                bundle.getString("startTime")
            } else {
                throw IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue")
            }
            val endTime: String? = if (bundle.containsKey("endTime")) {
                bundle.getString("endTime")
            } else {
                throw IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue")
            }
            val isRegistrationMandatory: String? = if (bundle.containsKey("isRegistrationMandatory")) {
                bundle.getString("isRegistrationMandatory")
            } else {
                throw IllegalArgumentException("Required argument \"isRegistrationMandatory\" is missing and does not have an android:defaultValue")
            }
            val price: String? = if (bundle.containsKey("price")) {
                bundle.getString("price")
            } else {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            val extraInformation: String? = if (bundle.containsKey("extraInformation")) {
                bundle.getString("extraInformation")
            } else {
                throw IllegalArgumentException("Required argument \"extraInformation\" is missing and does not have an android:defaultValue")
            }
            val registrationLink: String? = if (bundle.containsKey("registrationLink")) {
                bundle.getString("registrationLink")
            } else {
                throw IllegalArgumentException("Required argument \"registrationLink\" is missing and does not have an android:defaultValue")
            }
            val registrationLinkText: String? = if (bundle.containsKey("registrationLinkText")) {
                bundle.getString("registrationLinkText")
            } else {
                throw IllegalArgumentException("Required argument \"registrationLinkText\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all eleven keys exist; the values go into the constructor in
            // declaration order.
            return StoreEventDetailsBottomSheetArgs(
                title,
                description,
                startDate,
                endDate,
                startTime,
                endTime,
                isRegistrationMandatory,
                price,
                extraInformation,
                registrationLink,
                registrationLinkText
            )
        }
    }
}
