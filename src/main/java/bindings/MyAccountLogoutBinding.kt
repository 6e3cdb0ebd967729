package bindings

/**
 * The view binding of res/layout/item_more_logout.xml, under the name the logout item gives it.
 */
typealias MyAccountLogoutBinding = app.bindings.GartaTecLogoutBinding
