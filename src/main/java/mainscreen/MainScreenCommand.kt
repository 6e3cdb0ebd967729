package mainscreen

/** The main screen's way to the login, from the screen that sends it (the discounts' name). */
typealias MainScreenCommand = app.login.navigation.ActionToLoginFragment
