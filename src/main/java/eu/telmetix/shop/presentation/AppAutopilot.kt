/*
 * Supplies UAirship with its configuration and opens embedded URLs inside the app. d builds the
 * options from the Airship keys and secrets in SecureBuildConfig, plus the notification icon and
 * color. a installs a listener that sends each embedded URL to MainActivity.
 */
package eu.telmetix.shop.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.EmbeddedUrlHandler
import com.urbanairship.UAirship
import com.urbanairship.iam.InAppMessage
import eu.telmetix.shop.R
import app.di3.EventTracker

public class AppAutopilot(
    tracker: EventTracker,
    private val context: Context,
    private val secureBuildConfig: SecureBuildConfig,
) : Autopilot() {

    private val tracker: EventTracker = tracker

    /**
     * The listener claims every embedded URL by returning true and declines every in-app message
     * by returning false.
     */
    public override fun a(airship: UAirship) {
        super.a(airship)
        airship.i.i.b()
        // register component for handling embedded web url's
        airship.h.r =
            (object : EmbeddedUrlHandler.Listener {
                public override fun openUrl(uri: Uri): Boolean {
                    openEmbeddedUrl(this@AppAutopilot, uri)
                    return true
                }

                public override fun onInAppMessage(context: Context, message: InAppMessage): Boolean {
                    return false
                }
            })
    }

    /**
     * Both key pairs come from SecureBuildConfig, which picks them by the stored environment.
     */
    public override fun d(application: Application): AirshipConfigOptions {
        val builder = AirshipConfigOptions.a_2()
        builder.e = secureBuildConfig.getAirshipAppKeyDevelopment()
        builder.f = secureBuildConfig.getAirshipAppSecretDevelopment()
        builder.c = secureBuildConfig.getAirshipAppKeyProduction()
        builder.d = secureBuildConfig.getAirshipAppSecretProduction()
        builder.p = true
        builder.P = false
        builder.A = R.drawable.ic_smile_status_bar_notification_icon
        builder.C = application.getColor(R.color.telmeTix)
        return builder.b()
    }

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK is needed because context is the application context passed in by
         * App, not an activity. CLEAR_TOP brings an existing MainActivity forward and drops the
         * activities above it. The extras mark the start as an embedded URL and carry the Uri
         * under embedded_url.
         */
        @JvmStatic
        fun openEmbeddedUrl(
            autopilot: AppAutopilot,
            uri: Uri,
        ) {
            with(autopilot) {
                Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("IS_AIRSHIP_EMBEDDED_URL", true)
                    putExtra("embedded_url", uri)
                }.run { context.startActivity(this, null) }
            }
        }
    }
}
