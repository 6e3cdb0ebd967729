package app.ui.state

/** One item of a dropdown menu ([PageResult]), which the tree holds nowhere: its label. */
data class DropdownMenuItemViewState(val label: String)
