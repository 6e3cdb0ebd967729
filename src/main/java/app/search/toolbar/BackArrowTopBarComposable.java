/*
 * Composes a top bar with a back-arrow icon, a title and a header slot. The back callback is
 * wrapped once and remembered, and is rebuilt only when the onBackClick reference changes. The
 * header slot renders HeaderContentComposable with the header and its click callback.
 */
package app.search.toolbar;

import app.belneza.BelneZaHeader;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.buttonstate.IconButtonViewState;
import app.ui.state2.TextViewState;
import app.widget.ActionRunner;
import appbar.TopBars;
import eu.telmetix.shop.R;
import kotlin.Unit;
import runtime.AnimationSpec;
import runtime.AnimationSpecs;

public final class BackArrowTopBarComposable implements Function2 {
    public final TextViewState title;
    public final Function0 onBackClick;
    public final BelneZaHeader header;
    public final Function0 onClick;

    public BackArrowTopBarComposable(TextViewState title, Function0 onBackClick, BelneZaHeader header, Function0 onClick) {
        this.title = title;
        this.onBackClick = onBackClick;
        this.header = header;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        // Skips when the change bits allow it, leaving the previous output in place.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconButtonViewState iconState = new IconButtonViewState(R.drawable.ic_back_arrow);
        Function0 onBack = this.onBackClick;
        boolean changedOnBack = composer.changed(onBack);
        Object value = composer.rememberedValue();
        // The empty sentinel marks the first composition; without this remember step, a new
        // ActionRunner would be created on every recomposition.
        if (changedOnBack || value == Composer.Companion.getEmpty()) {
            value = new ActionRunner(3, onBack);
            composer.updateRememberedValue(value);
        }

        Function0 onBackAction = (Function0) value;
        // The header content lambda is passed through AnimationSpecs.remember with a fixed integer
        // key before it goes to the top bar as its content.
        AnimationSpec content = AnimationSpecs.remember(-48159916, new HeaderContentComposable(this.header, this.onClick), composer);
        TopBars.topBar(this.title, iconState, onBackAction, null, 0.0F, 0L, null, 0L, null, 0L, null, content, composer, 0, 48, 2040);
        return Unit.INSTANCE;
    }
}
