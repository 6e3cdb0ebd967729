/*
 * One-shot commands that the fragment's navigate maps to WebView back, navigate-up or the login
 * screen.
 */
package eu.telmetix.shop.presentation.gartatec.mydiscounts

sealed class MyDiscountsNavigationCommand {
    object GoBack : MyDiscountsNavigationCommand()
    object Close : MyDiscountsNavigationCommand()
    object Login : MyDiscountsNavigationCommand()
}
