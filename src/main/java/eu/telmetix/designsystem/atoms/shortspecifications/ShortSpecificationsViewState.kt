/*
 * Parcelable list of short specifications, each either a boolean or a string entry with a shared
 * label; ShortSpecificationItem shows one entry as a row.
 */
package eu.telmetix.designsystem.atoms.shortspecifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortSpecificationsViewState(val specs: List<ShortSpecification>) : Parcelable {

    /**
     * The no-argument constructor gives an empty list.
     */
    constructor() : this(listOf())

    sealed class ShortSpecification : Parcelable {
        abstract val label: String

        @Parcelize
        data class BooleanShortSpecification(override val label: String, val value: Boolean) :
            ShortSpecification()

        @Parcelize
        data class StringShortSpecification(override val label: String, val value: String) :
            ShortSpecification()
    }
}
