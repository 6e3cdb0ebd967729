/*
 * One inclusion row: title, description and an icon from a fixed set, with EMPTY available.
 */
package app.insurance4

internal data class InsuranceInclusionViewState(
    val title: String,
    val description: String,
    val iconType: InclusionIcon,
) {
    internal enum class InclusionIcon {
        DAMAGE, WRENCH, DROPLET, THIEF, CIRCLE_EURO, LIGHTNING, TRUCK_SMALL, EMPTY
    }
}
