package search.base;

import app.filter.FilterButton;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Compose content that draws the filter button for the search fragment. Its click goes to a
 * remembered FragmentActionFactory of kind 0, which asks the search view model to show filters.
 */
public final class ScreenRenderer
implements Function2 {
    public final BaseSearchFragment viewModel;

    public ScreenRenderer(BaseSearchFragment baseSearchFragment) {
        this.viewModel = baseSearchFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        Integer n = (Integer)object2;
        KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
        int n2 = n;
        // This is the same flag test as in ScreenContentRenderer: only the low two bits matter,
        // and a false result from q sends control to H instead of drawing.
        n = n2 & 3;
        boolean bl = true;
        if (!composer.q(n2 & 1, n != 2)) {
            bl = false;
        }
        if (bl) {
            BaseSearchFragment baseSearchFragment = this.viewModel;
            boolean changed = composer.C(baseSearchFragment);
            Object remembered = composer.A();
            // remember the click action, recreating it when the fragment instance changes
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new FragmentActionFactory(0, baseSearchFragment);
                composer.s(remembered);
            }
            // Only the remembered instance is passed, so recompositions with the same fragment
            // reuse one click action.
            FilterButton.Render(0, null, composer, (Function0)remembered);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
