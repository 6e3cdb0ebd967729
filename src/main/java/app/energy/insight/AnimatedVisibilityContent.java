/*
 * Shows the date mode tabs of a successful insight state inside an AnimatedVisibility block. It
 * passes the tab list, the selected index and an enabled flag to
 * EnergyInsightComposables.InsightTabs, together with a remembered ToolbarClickHandler that wraps
 * onAction.
 */
package app.energy.insight;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.energy.DateModeTabViewState;
import energy.insights.presentation.ViewState;
import app.ui.toolbar.ToolbarClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class AnimatedVisibilityContent implements Function3 {
    public final ViewState.Success item;
    public final Function1 onAction;

    public AnimatedVisibilityContent(ViewState.Success success, Function1 function1) {
        this.item = success;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        ViewState.Success success = this.item;
        List<DateModeTabViewState> dateModeTabs = success.dateModeTabs;
        int selectedIndex = success.selectedDateModeTabIndex;
        // The tabs are disabled while meter readings load; for example, isLoading true gives
        // enabled false, and the tabs come back once loading ends.
        boolean enabled = !success.meterReadingsViewState.isLoading;
        Function1 onAction = this.onAction;
        boolean changed = composer.changed(onAction);
        Object rememberedValue = composer.rememberedValue();
        // The handler is recreated only when onAction changes or nothing is remembered yet, so
        // InsightTabs keeps one stable callback instance.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ToolbarClickHandler(2, onAction);
            composer.updateRememberedValue(rememberedValue);
        }
        // The 0 sits in the argument position before the tab list, and the composer goes ahead of
        // the handler and the enabled flag in this call order.
        EnergyInsightComposables.InsightTabs(selectedIndex, 0, dateModeTabs, composer, (Function1) rememberedValue, enabled);
        return Unit.INSTANCE;
    }
}
