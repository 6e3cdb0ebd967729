/*
 * Two constructors pick one of two renderings for v. With a ProfileFlow and UtilityType (kind 0)
 * it calls BreakdownCharts.bindBreakdownViewModel; with a GalleryBlock and event callback (kind 1)
 * it passes a view factory, a padded full-size modifier, a reset callback and an update lambda to
 * androidx.compose.ui.viewinterop.a_2.b. The factory and reset callback are created once, while
 * the update lambda is rebuilt whenever the gallery block or callback changes.
 */
package app.ui.composables;

import app.article.block.ArticleBlock;

import app.state.GalleryUpdateLambda;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;


import energy.insights.UtilityType;

import gallery.GalleryViewFactory;

import n1.j_2$a_2$a;

import navigation2.ProfileFlow;

import ui.pullrefresh.NoOpConsumer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewBridgeComposable implements oj1.p_2 {
    /**
     * 0 from the ProfileFlow constructor and 1 from the GalleryBlock constructor; no other value
     * can be set.
     */
    public final int kind;
    /**
     * A UtilityType for kind 0 and the event callback for kind 1.
     */
    public final Object handler;
    public final Object target;

    public ViewBridgeComposable(ProfileFlow profileFlow, UtilityType utilityType, int flags) {
        this.kind = 0;
        this.target = profileFlow;
        this.handler = utilityType;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ProfileFlow profileFlow = (ProfileFlow) this.target;
                UtilityType utilityType = (UtilityType) this.handler;
                n1.j_2 composer = (n1.j_2) composerArg;
                ((Integer) changedArg).getClass();
                // The constant 1 is passed through updateChangedFlags regardless of the incoming flags.
                BreakdownCharts.bindBreakdownViewModel(profileFlow, utilityType, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ArticleBlock.GalleryBlock galleryBlock = (ArticleBlock.GalleryBlock) this.target;
                oj1.l_2 onEvent = (oj1.l_2) this.handler;
                n1.j_2 composer2 = (n1.j_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // q receives bit 0 and whether the low two bits differ from 2; for flags 2 the
                // second argument is false, for 0, 1 or 3 it is true.
                if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.e_2 filled = androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f);
                    n1.t0_2 dimensLocal = ComponentDimensDefaults.LocalComponentDimens;
                    androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.g(filled, ((ComponentDimens) composer2.r(dimensLocal)).paddingHorizontal(), ((ComponentDimens) composer2.r(dimensLocal)).paddingVertical());
                    j_2$a_2$a emptyKey = n1.j_2.a_2.a;
                    // The factory and the reset consumer are read from A in this order; each is
                    // created and handed to s only when A yields the empty key, so later runs
                    // reuse the first instances.
                    Object factory = composer2.A();
                    if (factory == emptyKey) {
                        factory = new GalleryViewFactory();
                        composer2.s(factory);
                    }
                    oj1.l_2 viewFactory = (oj1.l_2) factory;
                    Object reset = composer2.A();
                    if (reset == emptyKey) {
                        reset = new NoOpConsumer(1);
                        composer2.s(reset);
                    }
                    oj1.l_2 onReset = (oj1.l_2) reset;
                    // Using | instead of || evaluates both C and N on every run, even when the
                    // first already reports a change.
                    boolean inputsChanged = composer2.C(galleryBlock) | composer2.N(onEvent);
                    Object update = composer2.A();
                    if (inputsChanged || update == emptyKey) {
                        update = new GalleryUpdateLambda(galleryBlock, onEvent, 1);
                        composer2.s(update);
                    }
                    // Only the update lambda carries the current gallery block and callback; the
                    // factory and reset consumer stay the instances created on the first run.
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, padded, onReset, null, (oj1.l_2) update, composer2, 390, 8);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, so v takes the gallery branch; onEvent is the callback handed to
     * GalleryUpdateLambda.
     */
    public ViewBridgeComposable(ArticleBlock.GalleryBlock galleryBlock, oj1.l_2 onEvent) {
        this.kind = 1;
        this.target = galleryBlock;
        this.handler = onEvent;
    }
}
