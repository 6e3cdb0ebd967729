/*
 * A composable body for two screens, chosen by kind, that Compose calls with a Composer and change
 * flags. Kind 0 draws a search-result fragment's BelneZa button when the view state holds BelneZa
 * state. Any other kind draws the charging-station page and wraps its single event callback into
 * seven remembered callback objects. Each callback is stored in the composition and rebuilt only
 * when its captured input changes, so later recompositions pass the same instances and downstream
 * composables can skip.
 */
package app.presentation;

import app.callbacks4.ActionSupplier;

import app.charging3.MyChargingStationBlockState;

import app.belneza.BelneZaKt;
import app.belneza.BelneZaState;

import app.renvelor.AccessoryStateLambda;

import app.explanation.ExplanationEventHandler;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.onboarding.location.PermissionActionHandler;

import kotlin.reflect.KProperty;

import search.base.BaseSearchViewState;

import app.ui.generated.ScreenAction;
import app.ui.generated.ScreenCallback;

import charging.navigation.ChargingStationAction;
import charging.navigation.ChargingStationCallback;
import charging.navigation.ChargingStationScreenKt;

import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The empty sentinel marks a slot with no remembered value yet, and every cache check
        // below compares against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Object target = this.target;
        Object state = this.state;
        switch (kind) {
            case 0: {
                BaseSearchViewState baseSearchViewState = (BaseSearchViewState) state;
                QuerySearchResultFragment querySearchResultFragment = (QuerySearchResultFragment) target;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                KProperty<Object>[] delegatedProperties = QuerySearchResultFragment.delegatedProperties;
                // A value of 2 in the low two bits means the inputs are known to be unchanged.
                // That result goes to shouldExecute together with the low bit, and the composer
                // decides whether to run the body or skip it.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    BelneZaState belneZaState = baseSearchViewState.belneZaState;
                    // A null state still opens a replace group, under a different key, so both
                    // branches keep balanced groups and separate slots.
                    if (belneZaState == null) {
                        composer.startReplaceGroup(-1252585567);
                    } else {
                        composer.startReplaceGroup(-1252585566);
                        int count = belneZaState.count;
                        boolean changed = composer.changedInstance(querySearchResultFragment);
                        Object onClick = composer.rememberedValue();
                        // The click action is rebuilt only if the fragment instance changed or
                        // nothing has been remembered yet. Otherwise the stored ActionSupplier is
                        // reused.
                        if (changed || onClick == empty) {
                            onClick = new ActionSupplier(2, querySearchResultFragment);
                            composer.updateRememberedValue(onClick);
                        }
                        BelneZaKt.BelneZaButton(count, (Function0) onClick, 0L, 0.0F, composer, 0, 12);
                    }
                    // Closes whichever replace group was opened above, so both branches need it.
                    composer.endReplaceGroup();
                } else {
                    // A skipped body still has to move the composer past this group's slots.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MyChargingStationBlockState myChargingStationBlockState = (MyChargingStationBlockState) state;
                Function1 onEvent = (Function1) target;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                // This uses the same skip check as kind 0.
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    // All seven callbacks follow the same pattern: look at the next slot and
                    // recreate the value only when onEvent changed or the slot is empty. Slots are
                    // matched by position, so these calls must keep the same order on every
                    // recomposition.
                    boolean changed1 = composer2.changed(onEvent);
                    Object remembered1 = composer2.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new ChargingStationAction(0, onEvent);
                        composer2.updateRememberedValue(remembered1);
                    }
                    Function0 chargingStationAction = (Function0) remembered1;
                    // changed also uses a slot of its own, so each changed and rememberedValue
                    // pair must stay together and in order.
                    boolean changed2 = composer2.changed(onEvent);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ChargingStationCallback(onEvent);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 chargingStationCallback = (Function0) remembered2;
                    boolean changed3 = composer2.changed(onEvent);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ExplanationEventHandler(2, onEvent);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function1 explanationEventHandler = (Function1) remembered3;
                    boolean changed4 = composer2.changed(onEvent);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new AccessoryStateLambda(3, onEvent);
                        composer2.updateRememberedValue(remembered4);
                    }
                    Function0 accessoryStateAction = (Function0) remembered4;
                    boolean changed5 = composer2.changed(onEvent);
                    Object remembered5 = composer2.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new ScreenAction(3, onEvent);
                        composer2.updateRememberedValue(remembered5);
                    }
                    Function0 screenAction = (Function0) remembered5;
                    boolean changed6 = composer2.changed(onEvent);
                    Object remembered6 = composer2.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        remembered6 = new ScreenCallback(2, onEvent);
                        composer2.updateRememberedValue(remembered6);
                    }
                    Function0 screenCallback = (Function0) remembered6;
                    boolean changed7 = composer2.changed(onEvent);
                    Object remembered7 = composer2.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        // The seventh callback is cast inline when it is passed to the page below.
                        remembered7 = new PermissionActionHandler(1, onEvent);
                        composer2.updateRememberedValue(remembered7);
                    }
                    // The seven callbacks are passed in the parameter order the page declares, and
                    // the final 0 is the change-flags value handed on to it.
                    ChargingStationScreenKt.ChargingStationPage(myChargingStationBlockState, chargingStationAction, chargingStationCallback, explanationEventHandler, accessoryStateAction, screenAction, screenCallback, (Function0) remembered7, composer2, 0);
                } else {
                    // The body is skipped here, and the composer moves past its slots.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * invoke casts state and target by kind: BaseSearchViewState and QuerySearchResultFragment for
     * kind 0, and MyChargingStationBlockState and a Function1 for every other kind.
     */
    public ComposeLambda(Object state, Object target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }
}
