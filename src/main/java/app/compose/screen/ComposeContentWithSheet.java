/*
 * Top-level composable for ComposeBottomSheetDialogFragment. It wraps the fragment's screen
 * content, built by ComposeViewModelContent, in ItemSection.ItemContent along with a
 * BottomSheetViewState made from isFullHeightEnabled.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.bottomsheet.BottomSheetViewState;
import app.ui.section.ItemSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWithSheet implements Function2 {
    public final ComposeBottomSheetDialogFragment viewModelProvider;
    public final ComposeView composeView;

    public ComposeContentWithSheet(ComposeBottomSheetDialogFragment composeBottomSheetDialogFragment, ComposeView composeView) {
        this.viewModelProvider = composeBottomSheetDialogFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // composer.q receives bit 0 of the changed Int and whether its low two bits differ from 2:
        // for example, 2 gives (0, false) and 3 gives (1, true). When q returns false, composer.H
        // runs instead of the content.
        if (composer.q(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            ComposeBottomSheetDialogFragment composeBottomSheetDialogFragment = this.viewModelProvider;
            // isFullHeightEnabled is read each time this branch runs.
            ItemSection.ItemContent(new BottomSheetViewState(composeBottomSheetDialogFragment.isFullHeightEnabled()), null, v1.g_2.c(-835175069, new ComposeViewModelContent(composeBottomSheetDialogFragment, this.composeView), composer), composer, 384);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
