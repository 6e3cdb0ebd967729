/*
 * When invoked with a Composer and change flags, kind 0 draws the help screen for a
 * VisitReasonBlockState, building and remembering its three callbacks from one action function,
 * and kind 1 draws a facet label from two strings. The constructor that takes the state and
 * callback fixes kind 0, and the one that takes two strings fixes kind 1.
 */
package app.quincy;

import app.collection.entrance.FilterComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.telmelor.VisitReasonBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ReasonScreenComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReasonScreenComposable(VisitReasonBlockState visitReasonBlockState, Function1 function1) {
        this.kind = 0;
        this.first = visitReasonBlockState;
        this.second = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                VisitReasonBlockState visitReasonBlockState = (VisitReasonBlockState) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the change flags equal 2, the composer may skip this
                // body and jump to the group end; otherwise the callbacks are resolved and the
                // screen is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 action = function1;
                    boolean changed = composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    Object composerEmptyKey = Composer.Companion.getEmpty();
                    // A remembered callback is rebuilt only when the action function changed or
                    // the slot is still empty, so recompositions with the same action keep the
                    // same DismissAction, SelectReasonAction and ReasonClickHandler instances. The
                    // three blocks must stay in this order, because the composer hands back
                    // remembered values by position.
                    if (changed || rememberedValue == composerEmptyKey) {
                        // Back presses reach the action as BackPressed.
                        rememberedValue = new DismissAction(0, action);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 dismissAction = (Function0) rememberedValue;
                    boolean changed2 = composer.changed(action);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyKey) {
                        // Continue reaches the action as ContinueClicked.
                        rememberedValue2 = new SelectReasonAction(action);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    boolean changedInstance = composer.changed(action);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance || rememberedValue3 == composerEmptyKey) {
                        // Reason taps reach the action as VisitReasonClicked.
                        rememberedValue3 = new ReasonClickHandler(0, action);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    QuincyHelpScreensKt.QuincyHelpScreen(visitReasonBlockState, dismissAction, (Function0) rememberedValue2, (Function1) rememberedValue3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) first;
                String str2 = (String) second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The facet label always gets updateChangedFlags(1), not the incoming flags.
                FilterComposablesKt.displayFacetLabel(str, str2, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is not stored.
     */
    public ReasonScreenComposable(String str, int i, String str2) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
    }
}
