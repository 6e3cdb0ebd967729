/*
 * Restart lambda shared by two composables. The variant picks either AnimatedComposable or
 * SecondaryBannerContent, and on each call the three stored objects are cast to that composable's
 * parameter types.
 */
package app.compose;

import androidx.compose.ui.Modifier;

import app.ads.banner.BannerViewState;
import app.ads.banner.SecondaryBannerContentKt;
import app.ui.generated.ComposeModifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import v1.AnimationSpec;

import zi1.Function;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Object content;
    public final int flags;
    public final Object modifier;
    public final Function payload;

    /**
     * The variant must match the argument types. A mismatch fails with ClassCastException when
     * invoke runs, not here.
     */
    public ComposableWrapper(int i, int i2, Object obj, Object obj2, Function function) {
        this.variant = i2;
        this.content = obj;
        this.modifier = obj2;
        this.payload = function;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags, with bit 0 set, go through updateChangedFlags. The incoming
                // int is unboxed but not passed on.
                ComposableWrapperKt.AnimatedComposable((Function0) this.content, (ComposeModifier) this.modifier, (AnimationSpec) this.payload, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 takes this path.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SecondaryBannerContentKt.SecondaryBannerContent((BannerViewState.SmallBannerViewState) this.content, (Modifier) this.modifier, (Function1) this.payload, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
