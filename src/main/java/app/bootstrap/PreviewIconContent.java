/*
 * Slot content for one preview icon button. IconButtonRow receives an IconButtonViewState for the
 * ic_preview drawable, a remembered PreviewAction as its click handler, the theme's primary colour
 * as tint, and center-start alignment.
 */
package app.bootstrap;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import app.ui.buttonstate.IconButtonViewState;
import eu.telmetix.shop.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.transition.suppliers.AppTheme;

public final class PreviewIconContent implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            IconButtonViewState iconButtonViewState = new IconButtonViewState(R.drawable.ic_preview);
            // A PreviewAction is created only while the remembered slot still holds the Empty
            // sentinel, so each recomposition passes IconButtonRow the same instance.
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                obj = new PreviewAction();
                composer.updateRememberedValue(obj);
            }
            // Default mask 0 means every argument, including the alignment, is used exactly as
            // given.
            ComposeScreens.IconButtonRow(iconButtonViewState, (Function0) obj, AppTheme.colors(composer).getPrimary(), Alignment.Companion.getCenterStart(), composer, 3120, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
