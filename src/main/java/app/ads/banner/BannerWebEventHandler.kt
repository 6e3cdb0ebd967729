/*
 * Turns app events sent by a Google Mobile Ads banner into BannerIntents. Each intent carries the
 * slot's position, total count and sub-feature, all fixed at construction, so the presenter can
 * track the tap.
 */
package app.ads.banner

import app.analytics.events.BannerEvent
import android.net.Uri
import com.google.android.gms.ads.admanager.AppEventListener

class BannerWebEventHandler(
    private val position: Int,
    private val totalIndices: Int,
    private val subFeature: BannerEvent.SelectBannerSubFeature,
    private val onIntent: (BannerIntent) -> Unit
) : AppEventListener {

    /**
     * Event names other than openURL and openWebUrlEmbedded are ignored.
     */
    override fun onAppEvent(eventName: String, url: String) {
        when (eventName) {
            "openURL" -> {
                // A URL whose host is exactly ar becomes the AR entry intent; a URL with no host
                // gives null and is handled as an ordinary link.
                when (Uri.parse(url).host) {
                    "ar" -> {
                        onIntent(BannerIntent.BannerRetryIntent)
                    }

                    else -> {
                        onIntent(
                            BannerIntent.BannerOpenLinkIntent(
                                url, position, totalIndices, subFeature,
                            ),
                        )
                    }
                }
            }

            "openWebUrlEmbedded" -> {
                onIntent(
                    BannerIntent.BannerOpenEmbeddedBrowserIntent(
                        url, position, totalIndices, subFeature,
                    ),
                )
            }
        }
    }
}
