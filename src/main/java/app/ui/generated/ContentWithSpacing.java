/*
 * A two-argument composable callback that calls SearchComposables.content with the captured view
 * model, search field style, colors and animation spec, passing on the Composer it receives.
 */
package app.ui.generated;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import search.SearchComposables;

import specs.AnimationSpec;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ContentWithSpacing implements Function2 {
    public final BaseSearchViewModel viewModel;
    public final SearchFieldStyle style;
    public final SearchFieldColors colors;
    public final AnimationSpec spec;
    public final int defaults;

    /**
     * The fifth int argument is not kept; only the sixth is stored, as defaults, and it goes
     * through as the last argument.
     */
    public ContentWithSpacing(BaseSearchViewModel baseSearchViewModel, SearchFieldStyle searchFieldStyle, SearchFieldColors searchFieldColors, AnimationSpec animationSpec, int i2, int i11) {
        this.viewModel = baseSearchViewModel;
        this.style = searchFieldStyle;
        this.colors = searchFieldColors;
        this.spec = animationSpec;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the fixed value 3073 rather than from a stored field, so every call
        // passes the same changed flags.
        int flags = ComposeUtils.updateChangedFlags(3073);
        SearchComposables.content(this.viewModel, this.style, this.colors, this.spec, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
