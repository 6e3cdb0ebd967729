/*
 * Hosts a TextVideoBlockView inside composition for one ArticleBlock.TextVideoBlock. invoke builds
 * a full-width modifier padded with values from LocalComponentDimens, then gets three objects: a
 * view factory, a no-op reset (LoaderFactory variant 0) and an ArticleVideoBinder update. It hands
 * all of them to viewinterop a_2.b. A new object is built and passed to composer.s whenever
 * composer.A yields the sentinel n1.j_2.a_2.a. The binder is also rebuilt when the block or either
 * handler is reported changed.
 */
package app.presentation.compose;

import app.article.block.ArticleBlock;
import factories.ViewFactories;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

public final class AndroidViewComposable implements Function2 {
    public final ArticleBlock.TextVideoBlock block;
    public final Function1 onClick;
    public final Function1 onVideoClick;

    public AndroidViewComposable(ArticleBlock.TextVideoBlock block, Function1 onClick, Function1 onVideoClick) {
        this.block = block;
        this.onClick = onClick;
        this.onVideoClick = onVideoClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        int changed = (Integer) p2;
        // Example: changed = 2 passes q(0, false) and changed = 3 passes q(1, true). Whenever q
        // returns false, H runs instead and none of the view setup below happens.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0F);
            n1.t0_2 localDimens = ComponentDimensDefaults.LocalComponentDimens;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.h_2.g(modifier,
                    ((ComponentDimens) composer.r(localDimens)).getHorizontalPadding(),
                    ((ComponentDimens) composer.r(localDimens)).getVerticalPadding());
            Object factory = composer.A();
            Object empty = n1.j_2.a_2.a;
            if (factory == empty) {
                factory = new ViewFactories(2);
                composer.s(factory);
            }
            Function1 factoryFn = (Function1) factory;
            Object reset = composer.A();
            if (reset == empty) {
                reset = new LoaderFactory(0);
                composer.s(reset);
            }
            Function1 resetFn = (Function1) reset;
            ArticleBlock.TextVideoBlock current = block;
            boolean invalid = composer.C(current);
            Function1 clickHandler = this.onClick;
            // The non-short-circuit | makes C and both N calls run on every pass, even after an
            // earlier one has returned true.
            boolean invalid1 = invalid | composer.N(clickHandler);
            Function1 videoClickHandler = this.onVideoClick;
            boolean invalid2 = invalid1 | composer.N(videoClickHandler);
            Object update = composer.A();
            if (invalid2 || update == empty) {
                update = new ArticleVideoBinder(current, clickHandler, videoClickHandler);
                composer.s(update);
            }
            androidx.compose.ui.viewinterop.a_2.b(factoryFn, paddedModifier, resetFn, null, (Function1) update, composer, 390, 8);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
