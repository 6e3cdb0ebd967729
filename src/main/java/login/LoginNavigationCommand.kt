package login

import app.login.navigation.ActionToLoginFragment
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource

/** The login's directions from the screen that sends it (my information's name). */
fun LoginNavigationCommand(source: LoginScreenViewSource) = ActionToLoginFragment(source)
