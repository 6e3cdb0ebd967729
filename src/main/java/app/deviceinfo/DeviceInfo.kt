/*
 * Holds a device's model, tablet flag and SDK level and builds a display name, prefixing the model
 * with the capitalized manufacturer unless the model already starts with it.
 */
package app.deviceinfo

import android.os.Build
import kotlin.math.pow

class DeviceInfo(
    val model: String,
    val isTablet: Boolean,
    val sdkVersion: Int,
) {

    /** The model, as the in-store view model asks it. */
    @JvmName("modelName")
    fun getModel(): String = model

    fun displayName(): String {
        val manufacturer = Build.MANUFACTURER
        // The check is case-sensitive: manufacturer "google" with model "Pixel 7" gives "Google
        // Pixel 7".
        return if (model.startsWith(manufacturer))
            capitalizeWords(model)
        else
            capitalizeWords(manufacturer) + " " + model
    }

    companion object {
        /**
         * Computed once as 1024 cubed, which is 1073741824.0.
         */
        @JvmField
        val BYTES_PER_GB = 1024.0.pow(3)

        // Upper-cases the first letter after the start or after any whitespace
        @JvmStatic
        fun capitalizeWords(s: String): String {
            if (s.isEmpty()) return s
            val builder = StringBuilder()
            var capitalizeNext = true
            for (c in s.toCharArray()) {
                // Only letters use up the pending capital, so "7up" becomes "7Up".
                if (capitalizeNext && Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c))
                    capitalizeNext = false
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalizeNext = true
                    }
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}
