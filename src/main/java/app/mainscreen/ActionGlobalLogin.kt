package app.mainscreen

/**
 * The global way to the login screen is the login action, carrying where login was opened from.
 */
typealias ActionGlobalLogin = app.login.navigation.ActionToLoginFragment
