/*
 * Enumerates the two kinds of dialog a QuincyDialogViewState can describe.
 */
package dialog

enum class DialogType { CANCEL, NO_SHOW }
