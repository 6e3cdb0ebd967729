package eu.telmetix.shop.presentation.gartatec.myinformation

sealed class MyInformationEffect {

    /**
     * Sent when the web view has a previous page, other than the start page, to go back to.
     */
    object EnableSwitchEffect : MyInformationEffect()

    /**
     * Sent when the web view has no previous page, other than the start page, to go back to.
     */
    object DisableSwitchEffect : MyInformationEffect()

    /**
     * Open a dedicated privacy webview
     * @param url the url that should be opened
     */
    data class OpenPrivacy(val url: String) : MyInformationEffect()

    /**
     * Effect with no behaviour, for cases where something of this type must be sent but nothing
     * should happen.
     */
    object NoOpEffect : MyInformationEffect()
}
