package login

/** The reset password screen's name for the login's directions (the source it was opened from). */
typealias LoginScreenDirection = app.login.navigation.ActionToLoginFragment
