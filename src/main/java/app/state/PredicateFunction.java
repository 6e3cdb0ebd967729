/*
 * One-argument function switched on kind: kind 0 is true unless the touch event has exactly two
 * pointers, kind 1 returns Unit, kind 2 ignores its argument and returns the ValidateClicked
 * intent, and other kinds copy a ReviewOverviewBlockState with its load state set to ERROR.
 */
package app.state;

import kotlin.jvm.functions.Function1;

import app.review.overview.LoadState;
import app.review.overview.ReviewOverviewBlockState;

import app.touch.TouchEvent;

import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;

import kotlin.Unit;

public final class PredicateFunction implements Function1 {
    public final int kind;

    public PredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // e.g. a pointer count of 1 or 3 gives true and a count of 2 gives false.
                return !(((TouchEvent) arg).pointerCount == 2);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return PostalCodeCheckProductPageEntryView.Intent2.ValidateClicked.INSTANCE;
            default:
                return ReviewOverviewBlockState.copy((ReviewOverviewBlockState) arg, LoadState.ERROR, null, null, null, null, 61);
        }
    }
}
