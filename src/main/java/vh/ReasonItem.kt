package vh

/**
 * A reason's button as the visit reason list shows it: a parcelable button type with its style.
 */
typealias ReasonItem = eu.telmetix.designsystem.atoms.button.ButtonType
