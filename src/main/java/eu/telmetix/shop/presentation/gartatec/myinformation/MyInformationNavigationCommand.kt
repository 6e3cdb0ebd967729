package eu.telmetix.shop.presentation.gartatec.myinformation

/**
 * What the view model sends the fragment: step back in the web view, leave the screen, open the
 * login when there is no session, or open the privacy page in the browser.
 */
sealed class MyInformationNavigationCommand {
    object EnableSwitchEffect : MyInformationNavigationCommand()
    object DisableSwitchEffect : MyInformationNavigationCommand()
    object LoginEffect : MyInformationNavigationCommand()
    data class OpenPrivacy(val url: String) : MyInformationNavigationCommand()
}
