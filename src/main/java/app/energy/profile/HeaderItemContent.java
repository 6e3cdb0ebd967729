/*
 * Lazy-list item content that shows the energy warning banner for one notice, followed by a
 * Divider spaced by the theme's item spacing. Its body is skipped when the composer reports
 * nothing has changed.
 */
package app.energy.profile;

import androidx.compose.ui.Modifier;

import energy.viewstate.EnergyNoticeViewState;

import textutil.Divider;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

public final class HeaderItemContent implements Function3 {
    public final EnergyNoticeViewState notice;

    public HeaderItemContent(EnergyNoticeViewState energyNoticeViewState) {
        this.notice = energyNoticeViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The LazyItemScope receiver is only null-checked; the banner and divider do not use it.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The first argument is false only when bits 0x11 of i equal 16 (0x10 set, 0x01 clear).
        // For example, i = 16 lets shouldExecute allow a skip, while i = 17 or 0 passes true. On a
        // skip, skipToGroupEnd keeps the earlier output.
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        EnergyScreensKt.energyWarningBanner(this.notice, composer, 0);
        // The spacing is read from the ComponentDimens composition local, so it follows whatever
        // dimens the surrounding theme provides.
        float spacing = ((ComponentDimens) composer.consume(ComponentDimensDefaults.localComponentDimens)).getItemSpacing();
        // The divider's size comes from that spacing through a layout modifier on the empty
        // Modifier.
        Divider.render(androidx.compose.foundation.layout.j_2.d(Modifier.Companion.b, spacing), composer);
    }
}
