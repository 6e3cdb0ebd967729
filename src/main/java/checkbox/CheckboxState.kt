package checkbox

/**
 * The checkbox state that product cards, filters and the comparison carry: the design system
 * Checkbox's view state (checked, text, enabled).
 */
typealias CheckboxState = eu.telmetix.designsystem.molecules.checkbox.Checkbox.ViewState
