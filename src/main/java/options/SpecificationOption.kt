package options

/**
 * One option of the product specification step: a field the user types the value into, or a
 * drop-down the value is chosen from. [label] names the option; [value] is the current value.
 */
sealed interface SpecificationOption {
    val label: String
    val value: String

    data class TextInput(override val label: String, override val value: String) : SpecificationOption

    data class Dropdown(override val label: String, override val value: String) : SpecificationOption
}
