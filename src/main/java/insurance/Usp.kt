/*
 * Pairs a Usp title with one of two icons, check or dash.
 */
package insurance

data class Usp(
    val title: String,
    val iconType: UspIconType
    ) {

    enum class UspIconType {
        CHECK,
        DASH
    }
}
