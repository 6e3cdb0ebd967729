/*
 * Immutable view state for one selectable facet value, with hashCode and toString written out by
 * hand.
 */
package search.filter.view

data class FacetValueViewState(
    val count: Int,
    val key: String,
    val value: String,
    val displayName: String,
    val trackingValue: String,
    val isSelected: Boolean
) {

    // Hashes and prints the properties in the order key, value, displayName, isSelected, count, trackingValue.
    override fun hashCode(): Int {
        // Mixes all six properties with multiplier 31, the same set the generated equals compares,
        // so equal instances always get equal hashes.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + count
        result = 31 * result + trackingValue.hashCode()
        return result
    }

    override fun toString(): String =
        "FacetValueViewState(key=$key, value=$value, displayName=$displayName, isSelected=$isSelected, " +
            "count=$count, trackingValue=$trackingValue)"
}
