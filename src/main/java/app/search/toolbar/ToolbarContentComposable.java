/*
 * Composable wrapper that forwards its title, header and two callbacks to ToolbarContent.
 */
package app.search.toolbar;

import app.belneza.BelneZaHeader;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.state2.TextViewState;
import kotlin.Unit;
import textutil.ChangedFlags;

public final class ToolbarContentComposable implements Function2 {
    public final TextViewState title;
    public final BelneZaHeader header;
    public final Function0 onClick;
    public final Function0 onAction;

    public ToolbarContentComposable(TextViewState title, BelneZaHeader header, Function0 onClick, Function0 onAction, int changed) {
        this.title = title;
        this.header = header;
        this.onClick = onClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The flags passed to ToolbarContent come from ChangedFlags.update with a fixed argument,
        // not from rawChanged, so the caller's change bits do not reach it.
        int flags = ChangedFlags.update(65);
        ToolbarContentKt.ToolbarContent(this.title, this.header, this.onClick, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
