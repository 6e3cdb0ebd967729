/*
 * Promo icon kinds for search, rawValue equal to name; f0_2 receives all eleven named entries in
 * declaration order, leaving out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class SearchPromoIconType(val rawValue: String) {
    BlackFriday("BlackFriday"),
    CyberMonday("CyberMonday"),
    Normal("Normal"),
    Solden("Solden"),
    Green("Green"),
    CoolbluesGreenChoice("CoolbluesGreenChoice"),
    CoolbluesChoice("CoolbluesChoice"),
    Text("Text"),
    Offer("Offer"),
    Image("Image"),
    ManufacturerIcon("ManufacturerIcon"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Adding an entry above means adding its string here too, or f0_2 will not list it.
         */
        val type = f0_2("SearchPromoIconType", listOf("BlackFriday", "CyberMonday", "Normal", "Solden", "Green", "CoolbluesGreenChoice", "CoolbluesChoice", "Text", "Offer", "Image", "ManufacturerIcon"))
    }
}
