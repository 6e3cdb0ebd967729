/*
 * A USP row is either a title with a check or dash icon, or an unordered title alone.
 */
package app.insurance4

internal sealed interface UspItemState {
    data class Default(
        val title: String,
        val iconType: UspIcon,
    ) : UspItemState {
        internal enum class UspIcon {
            CHECK, DASH
        }
    }

    data class Unordered(
        val title: String,
    ) : UspItemState
}
