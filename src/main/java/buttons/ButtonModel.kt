package buttons

/** A button's type (a parcelable with its style), under the name some screens give it. */
typealias ButtonModel = eu.telmetix.designsystem.atoms.button.ButtonType
