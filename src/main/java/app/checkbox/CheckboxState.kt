/*
 * Encodes the two checkbox flags, checked and enabled, as one Parcelable enum with one value for
 * each combination, and reads each flag back from that value.
 */
package app.checkbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CheckboxState : Parcelable {
    ENABLED_CHECKED, ENABLED_UNCHECKED,
    DISABLED_CHECKED, DISABLED_UNCHECKED;

    val checked: Boolean get() = this == ENABLED_CHECKED || this == DISABLED_CHECKED
    val enabled: Boolean get() = this == ENABLED_CHECKED || this == ENABLED_UNCHECKED

    companion object {
        /**
         * The enabled flag picks the branch first, then checked picks within it; for example
         * from(true, false) gives DISABLED_CHECKED.
         */
        fun from(checked: Boolean, enabled: Boolean): CheckboxState {
            return if (enabled) {
                if (checked) ENABLED_CHECKED else ENABLED_UNCHECKED
            } else {
                if (checked) DISABLED_CHECKED else DISABLED_UNCHECKED
            }
        }
    }
}
