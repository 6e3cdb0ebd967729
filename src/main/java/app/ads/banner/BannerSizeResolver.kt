/*
 * Picks a banner Size for a placement from the screen width in dp. Tablet status and orientation
 * decide the size for the two big banners, and a feature flag decides it for the small banner. The
 * width is read once when the resolver is built, while orientation and the flag are read on every
 * call, so a resolver kept across a width change keeps using the old width.
 */
package app.ads.banner

import android.content.Context
import android.content.res.Configuration
import app.deviceinfo.DeviceInfo
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import kotlin.math.roundToInt
import size.Size

class BannerSizeResolver(
    private val context: Context,
    private val deviceInfo: DeviceInfo,
    private val featureFlagProvider: FeatureFlagProvider
) {

    val screenWidthDp = context.resources.configuration.screenWidthDp

    @Suppress("NestedBlockDepth", "CyclomaticComplexMethod")
    fun resolveSize(placement: BannerPlacement): Size {
        // with makes the width the receiver, so each this in a..b below tests the width in dp.
        with(screenWidthDp) {
            return when (placement) {
                BannerPlacement.HOME_BIG_BANNER1, BannerPlacement.HOME_BIG_BANNER2 -> when {
                    // Tablet sizes keep a height of 310 and step the width with the screen;
                    // landscape adds a 960 step that portrait lacks, so a 1000 dp tablet gets
                    // 960x310 in landscape but 800x310 in portrait.
                    deviceInfo.isTablet -> {
                        when (context.resources.configuration.orientation) {
                            Configuration.ORIENTATION_LANDSCAPE -> {
                                when {
                                    this in 600..799 -> Size(600, 310)
                                    this in 800..959 -> Size(800, 310)
                                    this in 960..1279 -> Size(960, 310)
                                    else -> Size(1280, 310)
                                }
                            }

                            else -> {
                                // Any width outside these ranges, including one under 600, takes
                                // 1280x310.
                                when {
                                    this in 600..799 -> Size(600, 310)
                                    this in 800..1279 -> Size(800, 310)
                                    else -> Size(1280, 310)
                                }
                            }
                        }
                    }

                    else -> {
                        // Phone example: a 380 dp screen falls in 375..389 and gets 367x238.
                        when {
                            this in 0..374 -> Size(312, 203)
                            this in 375..389 -> Size(367, 238)
                            this in 390..413 -> Size(382, 248)
                            this in 414..427 -> Size(406, 264)
                            else -> Size(422, 274)
                        }
                    }
                }

                BannerPlacement.HOME_SMALL_BANNER -> if (featureFlagProvider.isEnabled(FeatureFlag.SMALL_BANNER_RATIO)) {
                    // The height steps with the width; a 360 dp screen gives height 108, and 108 ×
                    // 2.8888888 is about 311.99999, which rounds to a width of 312.
                    val height = when {
                        this in 0..359 -> 90
                        this in 360..410 -> 108
                        this in 411..539 -> 114
                        this in 540..599 -> 119
                        else -> 122
                    }
                    // Width follows the fixed aspect ratio of the small banner
                    Size(width = (height * 2.8888888f).roundToInt(), height)
                } else {
                    // Without the flag, widths under 360 and those from 600 up share the else
                    // size, 257x93.
                    when {
                        this in 360..410 -> Size(290, 104)
                        this in 411..539 -> Size(330, 118)
                        this in 540..599 -> Size(406, 145)
                        else -> Size(257, 93)
                    }
                }

                // Both inspiration slots share one table that uses the same width breakpoints as
                // the phone big banners.
                BannerPlacement.HOME_INSPIRATION_BANNER1, BannerPlacement.HOME_INSPIRATION_BANNER2 -> when {
                    this in 0..374 -> Size(248, 239)
                    this in 375..389 -> Size(258, 248)
                    this in 390..413 -> Size(269, 258)
                    this in 414..427 -> Size(285, 274)
                    else -> Size(294, 283)
                }
            }
        }
    }
}
