/*
 * Holds one listed insurance item: title, description and one of eight icon kinds.
 */
package insurance

data class Inclusion (
    val title: String,
    val description: String,
    val iconType: InclusionIconType
) {

    enum class InclusionIconType {
        DAMAGE,
        WRENCH,
        DROPLET,
        THIEF,
        CIRCLE_EURO,
        LIGHTNING,
        TRUCK_SMALL,
        EMPTY
    }
}
