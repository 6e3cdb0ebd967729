package eu.telmetix.designsystem.atoms.button

/** The button types' other names: each is a [ButtonType], a parcelable with its style. */
typealias StyledButton = ButtonType
typealias ButtonItem = ButtonType
typealias ButtonStyleProvider = ButtonType

/** The button's view state under the name some screens give it: [ButtonModel]. */
typealias ButtonViewState = ButtonModel
