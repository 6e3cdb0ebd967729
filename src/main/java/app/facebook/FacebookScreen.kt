/*
 * Holds an analytics event name, its Bundle of parameters and an optional summed value.
 */
package app.facebook

import android.os.Bundle

data class FacebookScreen(
    val name: String = "fb_mobile_content_view",
    val params: Bundle,
    val valueToSum: Double? = null
)
