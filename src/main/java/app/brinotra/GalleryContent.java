/*
 * Redraws the banner pager on recomposition. It passes the captured items, the style, the click
 * callback, the event callback and the page change callback to BrinoTraKt.BannerPagerContent.
 */
package app.brinotra;

import androidx.compose.runtime.Composer;
import app.banners.style.BannerStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry point for the banner pager.
 */
public final class GalleryContent implements Function2 {
    public final om1.b_2 items;
    public final BannerStyle style;
    public final Function2 onClick;
    public final Function1 onEvent;
    public final Function1 onPageChange;

    /**
     * The changed parameter is not stored, and invoke uses a fixed flag value instead.
     */
    public GalleryContent(om1.b_2 items, BannerStyle style, Function2 onClick, Function1 onEvent, Function1 onPageChange, int changed) {
        this.items = items;
        this.style = style;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.onPageChange = onPageChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // 49 is binary 110001, which has bit 0 set like the other slot lambdas' flags; the
        // incoming second argument is only type-checked.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(49);
        BrinoTraKt.BannerPagerContent(items, style, this.onClick, onEvent, onPageChange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
