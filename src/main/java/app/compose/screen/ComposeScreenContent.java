/*
 * Acts as the composable body of a bottom sheet. When Compose runs it, it renders an ItemSection
 * item whose view state carries the fragment's dismissible flag. The item's content is a
 * PostalCodeCheckContent bound to both the fragment and the ComposeView.
 */
package app.compose.screen;

import androidx.compose.ui.platform.ComposeView;

import app.bottomsheet.BottomSheetViewState;
import app.composition.ComposableLambdas;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.section.ItemSection;

public final class ComposeScreenContent implements Function2
{
    public final BottomSheetFragment dependencies;

    public final ComposeView composeView;

    public ComposeScreenContent(BottomSheetFragment depsdownloadDependenciesAssemblerProvider, ComposeView composeView)
    {
        super();
        dependencies = depsdownloadDependenciesAssemblerProvider;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object $composer, Object changed)
    {
        Composer composer = (Composer) $composer;

        // changed arrives boxed as an Integer through the Function2 call, and unboxing a null
        // would throw. Its low bits, together with the composer, decide whether this group runs or
        // is skipped.
        Integer st = (Integer) changed;

        int i = st.intValue();

        // Emit the content unless the composer may skip this group
        if (composer.shouldExecute((i & 3) != 2, i & 1))
        {
            ItemSection.ItemContent(new BottomSheetViewState(dependencies.isDismissible()), null, ComposableLambdas.create(640889069, new PostalCodeCheckContent(dependencies, composeView), composer), composer, 384);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
