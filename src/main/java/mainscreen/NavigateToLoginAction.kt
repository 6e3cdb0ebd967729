package mainscreen

/**
 * The main screen's way to the login screen is the login action, carrying where login was opened
 * from.
 */
typealias NavigateToLoginAction = app.login.navigation.ActionToLoginFragment
