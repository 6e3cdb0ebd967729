package app.brinotra;

import app.banners.model.MarketingBanner;
import app.ui.generated.h5_2;
import app.ui.generated.l5_2;
import app.ui.generated.m5;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import um1.f0_2;
import um1.g_2;

/**
 * Shared no-argument callback; {@code kind} selects which captured pair is used.
 */
public final class SheetStateAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SheetStateAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // kind 0 expects first to be a Function2 and second a MarketingBanner.Static; any other
        // kind expects an l5_2 and an f0_2, and a mismatch fails with a ClassCastException.
        switch (kind) {
            case 0:
                {
                    // Reports a click on a banner that has no link.
                    ((Function2) this.first).invoke(((MarketingBanner.Static) second).position, null);
                    // Returns Unit here but Boolean.TRUE in the other branch, so callers must not
                    // assume a single return type.
                    return Unit.INSTANCE;
                }
            default:
                {
                    l5_2 sheetState = (l5_2) this.first;
                    f0_2 scope = (f0_2) second;
                    // Only move to the half-expanded state when the sheet supports it.
                    if (sheetState.b.d.j(m5.HalfExpanded).booleanValue()) {
                        g_2.c(scope, null, null, new h5_2(sheetState, null), 3);
                    }
                    // Returns true even when the half-expanded check fails and nothing is
                    // launched.
                    return Boolean.TRUE;
                }
        }
    }
}
