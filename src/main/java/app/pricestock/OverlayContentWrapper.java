/*
 * Captures the view state, orientation, screen size, horizontal alignment and modifier so that
 * PriceAndStockAvailability can be called later as a two-argument lambda taking a Composer. The
 * two stored ints travel through unchanged: flags becomes the changed bits once bit 0 is set, and
 * extra is the call's last argument.
 */
package app.pricestock;

import androidx.compose.ui.Modifier;

import app.compose4.ScreenSize2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.layout3.Orientation;

import textutil.ComposeUtils;

import alignment.Alignment.HorizontalAlignment;

import kotlin.Unit;

public final class OverlayContentWrapper implements Function2 {
    public final PriceAndStockAvailabilityViewState controller;
    public final Orientation source;
    public final ScreenSize2 style;
    public final HorizontalAlignment animation;
    public final Modifier callback;
    public final int flags;
    public final int extra;

    public OverlayContentWrapper(
            PriceAndStockAvailabilityViewState p0,
            Orientation p1,
            ScreenSize2 p2,
            HorizontalAlignment p3,
            Modifier p4,
            int p5,
            int p6) {
        controller = p0;
        source = p1;
        style = p2;
        animation = p3;
        callback =  p4;
        flags = p5;
        extra = p6;
    }

    @Override public final Object invoke(final Object o, final Object o2) {
        final Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // With flags of 6, the value handed to updateChangedFlags is 6 | 1 = 7.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        // The argument order matches the field order, with the Composer and changed bits placed
        // before extra.
        PriceAndStockAvailabilityKt.PriceAndStockAvailability(controller, source, style, animation, callback, p1, changed, extra);
        return Unit.INSTANCE;
    }
}
