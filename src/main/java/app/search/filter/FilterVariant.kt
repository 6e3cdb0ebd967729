package app.search.filter

/**
 * Filter layout variants, each identified by its [variation] value.
 */
enum class FilterVariant(val variation: String) {

    /**
     * Shown as a radio group, selected by the "variantA" value.
     */
    RADIO_GROUP("variantA"),
    DROP_DOWN_MENU("variantB")
}
