/*
 * Describes an icon button by drawable resource and a status that defaults to ENABLED.
 */
package app.ui.buttonstate

data class IconButtonViewState @JvmOverloads constructor(
    @JvmField
    val iconRes: Int,
    val status: Status = Status.ENABLED
) {
    enum class Status {
        ENABLED, LOADING, DISABLED;

        fun isEnabled() = this == ENABLED
        fun isLoading() = this == LOADING
    }
}
