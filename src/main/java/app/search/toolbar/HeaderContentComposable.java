/*
 * Fills the column slot under a top bar. When a header is present, it renders the header's button
 * with the click callback, followed by a Divider whose height is the theme spacing. With no
 * header, it renders nothing.
 */
package app.search.toolbar;

import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import app.belneza.BelneZaButton;
import app.belneza.BelneZaHeader;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import kotlin.Unit;
import textutil.Divider;
import androidx.compose.foundation.layout.ColumnScope;

public final class HeaderContentComposable implements Function3 {
    public final BelneZaHeader header;
    public final Function0 onClick;

    public HeaderContentComposable(BelneZaHeader header, Function0 onClick) {
        this.header = header;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawComposer, Object rawChanged) {
        ColumnScope scope = (ColumnScope) rawScope;
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        // When the composer allows skipping, the previous output is kept.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            BelneZaHeader header = this.header;
            // Each branch opens a replace group under its own key, so switching between header and
            // no header replaces the old content instead of reusing it; both branches close at the
            // single endReplaceGroup below.
            if (header == null) {
                composer.startReplaceGroup(-212929293);
            } else {
                composer.startReplaceGroup(-212929292);
                BelneZaButton.render(header.content, this.onClick, 0L, 0.0F, composer, 0, 12);
                // The spacing comes from the dimensions composition local, so the gap follows the
                // theme.
                float spacing = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LOCAL_DIMENS)).spacing();
                Modifier modifier = SizeModifiers.height(Modifier.Companion, spacing);
                Divider.draw(modifier, composer);
            }

            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
