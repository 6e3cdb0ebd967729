package e2

/**
 * e2.n_2 is Compose UI's FocusManager (`s(force)` clearFocus, as the search fields drop focus before
 * their keyboard action); Java files name the real type as they join.
 */
typealias n_2 = androidx.compose.ui.focus.FocusManager
