/*
 * Lazy item content that emits a Divider whose modifier comes from j_2.o with the medium spacing
 * token. It is line for line the same as SpacerBlockContent, and is drawn only when the composer
 * does not decide to skip.
 */
package app.configurator4;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.theme12.ComponentDimens;
import app.providers.SpacingTokens;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import textutil.Divider;

public final class SpacerItemContent implements Function3 {
    @Override
    public final Object invoke(final Object object, final Object object2, final Object object3) {
        final LazyItemScope lazyItemScope = (LazyItemScope)object;
        final Composer composer = (Composer)object2;
        final int intValue = (Integer)object3;
        // The item scope must be non-null, even though it is not used otherwise.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // False only when bits 0x11 equal 16, meaning bit 0x10 is set and 0x1 is clear. For
        // example, 0x10 lets the composer skip, while 0x11 or 0 forces the Divider to be emitted.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // The medium spacing token is read through SpacingTokens.localSpacing and cast to
            // ComponentDimens before the Divider gets it as its size.
            final float spacingMedium = ((ComponentDimens)composer.consume(SpacingTokens.localSpacing)).getSpacingMedium();
            Divider.render(j_2.o(Modifier.Companion, spacingMedium), composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
