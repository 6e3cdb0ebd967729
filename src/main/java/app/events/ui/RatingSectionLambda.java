/*
 * Combines three Function2 behaviours chosen by kind. Kind 0 calls NearbyAttractions again with an
 * icon-text state and a modifier, with flags derived from 1. Kind 1 remembers four callbacks built
 * over onAction and renders StoreRatingSection with them, skipping when the changed flags allow.
 * Any other kind works as a lazy-layout measure block: it joins the item content factory and the
 * subcompose scope into a LazyLayoutMeasureScopeImpl, hands that and the raw constraints to the
 * measure policy, and returns the policy's result. The meaning of first, second and both invoke
 * arguments depends on kind.
 */
package app.events.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import app.callbacks.HandlerLambda;
import app.input.InputLambda;
import app.notificationpreferences.NotificationPreferencesViewState;
import app.notifications.ui.NotificationLambda;
import app.notifications.ui.NotificationPreferencesComposables;
import app.openinghours.AccessibilityIconTextViewState;
import app.secondchance.ui.ClickLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingSectionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always produces kind 0; the int is not stored.
     */
    public RatingSectionLambda(AccessibilityIconTextViewState accessibilityIconTextViewState, Modifier modifier, int i) {
        this.kind = 0;
        this.first = accessibilityIconTextViewState;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AccessibilityIconTextViewState state = (AccessibilityIconTextViewState) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                // The second invoke argument is ignored in this branch.
                StoreInfoComposablesKt.NearbyAttractions(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                NotificationPreferencesViewState state = (NotificationPreferencesViewState) this.first;
                Function1 onAction = (Function1) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the flags equal 2, the composer may skip the section.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The four remember calls are positional and each is keyed on the identity of
                    // onAction; a new onAction rebuilds every callback.
                    boolean changed = composer.changedInstance(onAction);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new HandlerLambda(1, onAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    boolean changed1 = composer.changedInstance(onAction);
                    Object remembered1 = composer.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new InputLambda(1, onAction);
                        composer.updateRememberedValue(remembered1);
                    }
                    // This callback is a two-argument function, unlike the three zero-argument
                    // ones around it.
                    Function2 inputAction = (Function2) remembered1;
                    boolean changed2 = composer.changedInstance(onAction);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ClickLambda(1, onAction);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 clickAction = (Function0) remembered2;
                    boolean changed3 = composer.changedInstance(onAction);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new NotificationLambda(0, onAction);
                        composer.updateRememberedValue(remembered3);
                    }
                    NotificationPreferencesComposables.StoreRatingSection(state, firstAction, inputAction, clickAction, (Function0) remembered3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) this.first;
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) this.second;
                // In this branch the first argument is the subcompose measure scope and the second
                // is a boxed Constraints.
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                // getValue unwraps the packed long, which the measure policy takes in place of the
                // boxed Constraints.
                return measurePolicy.measure(new LazyLayoutMeasureScopeImpl(itemContentFactory, measureScope), constraints.getValue());
            }
        }
    }

    /**
     * General constructor: the caller picks the kind and must pass objects that match its casts,
     * such as a factory and a measure policy for kinds above 1.
     */
    public RatingSectionLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
