/*
 * Lazy item content that shows the thick plus drawable through ImageView. It runs only when the
 * composer does not decide to skip, and otherwise keeps the previous output.
 */
package app.configurator4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.imageview.ImageViewKt;
import app.result2.ResourceOrUrl;

import kotlin.Unit;

import eu.telmetix.shop.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class PlusIconItemContent implements Function3 {
    @Override
    public final Object invoke(final Object object, final Object object2, final Object object3) {
        final LazyItemScope lazyItemScope = (LazyItemScope)object;
        final Composer composer = (Composer)object2;
        final int intValue = (Integer)object3;
        // The item scope must be non-null, even though it is not used otherwise.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // False only when bits 0x11 equal 16, meaning bit 0x10 is set and 0x1 is clear. For
        // example, 0x10 lets the composer skip, while 0x11 or 0 forces a draw.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ImageViewKt.ImageView(new ResourceOrUrl.ResourceRef(R.drawable.ic_thick_plus), null, null, null, 0.0f, composer, 8, 126);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
