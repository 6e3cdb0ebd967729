/*
 * Holds a title and an explanation, packs them into a Bundle under the keys "title" and
 * "explanation", and pairs that Bundle with one fixed action id.
 */
package app.privacy

import android.os.Bundle
import eu.telmetix.shop.R
import p6.m0_2

data class ActionPrivacySettingsToCookieExplanation(
    val title: String,
    val explanation: String
) : m0_2 {
    override fun b(): Int = R.id.action_privacySettings_to_cookieExplanation

    override fun a(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        result.putString("explanation", explanation)
        return result
    }
}
