/*
 * Renders the commodities overview breakdown of a successful insight state as insight sections
 * inside an AnimatedVisibility block. The click handler is a ReviewActions built from 2 and
 * onAction. It is remembered in the composer, so InsightSections receives the same instance across
 * recompositions until onAction changes.
 */
package app.energy.insight;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import energy.insights.presentation.ViewState;
import app.chat.viewmodel.ReviewActions;
import kotlin.jvm.internal.Intrinsics;
import energy.insights.ui.LanvoLiaKt;
import insightmodel.InsightSection;
import kotlin.Unit;

public final class AnimatedTabContent implements Function3 {
    public final ViewState.Success item;
    public final Function1 onAction;

    public AnimatedTabContent(ViewState.Success success, Function1 function1) {
        this.item = success;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        // A null AnimatedVisibility receiver throws here, before anything is read from the state.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        InsightSection insightSection = this.item.commoditiesOverviewBreakdownBlockState;
        Function1 onAction = this.onAction;
        boolean changed = composer.changed(onAction);
        Object rememberedValue = composer.rememberedValue();
        // A fresh handler is created only if onAction changed or the remembered slot holds the
        // empty marker on the first composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ReviewActions(2, onAction);
            composer.updateRememberedValue(rememberedValue);
        }
        // The flags passed on are 0, so InsightSections works out parameter changes by itself.
        LanvoLiaKt.InsightSections(insightSection, (Function1) rememberedValue, composer, 0);
        return Unit.INSTANCE;
    }
}
