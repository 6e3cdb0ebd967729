/*
 * Maps a USP item and its screen to a banner state. Accent markers in the text must become bold
 * tags, and an UNKNOWN icon must fall back to the check mark. When no item is given, the result
 * must be the screen's default banner.
 */
package app.usp.banner

import app.ui.banner2.BannerState
import app.ui.banner2.IconType
import app.ui.banner2.PositiveIconType
import app.ui.banner2.ScreenType
import app.ui.banner2.UspItem
import org.junit.Assert.assertEquals
import org.junit.Test

class UspBannerDomainToPresentationMapperTest {
    private val mapper: UspBannerMapper = UspBannerDomainToPresentationMapper()

    @Test
    fun accentMarkersBecomeBoldAndAnUnknownIconFallsBackToTheCheckmark() {
        val state = mapper.map(
            UspBannerDomainToPresentationMapperParams(
                UspItem(IconType.UNKNOWN, "Free {accented}today{/accented}"),
                ScreenType.HOME,
            )
        )

        assertEquals(BannerState.Content(PositiveIconType.CHECK_MARK, "Free <b>today</b>"), state)
    }

    @Test
    fun withoutAUspTheScreensDefaultBannerIsShown() {
        // A null item is what selects the Default banner, which carries the screen type it was
        // given.
        val state = mapper.map(UspBannerDomainToPresentationMapperParams(null, ScreenType.PRODUCT_DETAILS))

        assertEquals(BannerState.Default(ScreenType.PRODUCT_DETAILS), state)
    }
}
