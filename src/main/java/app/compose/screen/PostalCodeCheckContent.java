package app.compose.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostalCodeCheckContent implements Function2 {
    public final BottomSheetFragment viewModelProvider;
    public final ComposeView composeView;

    public PostalCodeCheckContent(BottomSheetFragment bottomSheetFragment, ComposeView composeView) {
        this.viewModelProvider = bottomSheetFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the changed flags, and whether bits 0 and 1 equal 2, decide whether this group
        // must run; when it may be skipped, composer.skipToGroupEnd() skips it instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ((ComposeBlockHost) this.viewModelProvider.createContent().getValue()).compose(this.composeView, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
