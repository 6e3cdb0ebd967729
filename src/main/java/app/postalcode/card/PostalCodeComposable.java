/*
 * One lambda class covers two separate renders, chosen by the kind each constructor sets. Kind 0
 * draws ProductCardBadge for a PromoItem and modifier; kind 1 draws the postal code check button.
 * state and target hold both variants as Object and are cast back in invoke, so each constructor's
 * pairing must match the branch that reads it.
 */
package app.postalcode.card;

import app.ui.card.LazyAction;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.button.Button;
import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.facebook2.PromoItem;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class PostalCodeComposable implements Function2 {
    /**
     * Only the constructors set it, to 1 or 0; any value other than 0 takes the button branch.
     */
    public final int kind;
    public final Object state;
    public final Object target;

    public PostalCodeComposable(Function1 state, PostalCodeValidatorView target) {
        this.kind = 1;
        this.state = state;
        this.target = target;
    }

    /**
     * The int argument is not stored.
     */
    public PostalCodeComposable(PromoItem state, Modifier target, int unused) {
        this.kind = 0;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Object targetValue = this.target;
        Object stateValue = this.state;
        switch(currentKind) {
            // The badge branch ignores changedArg and always passes updateChangedFlags(1).
            case 0: {
                PromoItem promo = (PromoItem) stateValue;
                Modifier badgeModifier = (Modifier) targetValue;
                Composer composer = (Composer) composerArg;
                ProductCardKt.ProductCardBadge(promo, badgeModifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Function1 onCheck = (Function1) stateValue;
                PostalCodeValidatorView view = (PostalCodeValidatorView) targetValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int defaultValue = PostalCodeValidatorView.DEFAULT_VALUE;
                // With changed = 2 the second value is false, and with 3 it is true; when q
                // returns false, composer.H() runs and no button is emitted.
                if (!composer.q(changed & 1, (changed & 3) != 2)) {
                    composer.H();
                    return Unit.INSTANCE;
                }

                // The label is read from the postal_code_check_button string resource through
                // ac_2.c.
                String buttonLabel = ac_2.c(composer, eu.telmetix.shop.R.string.postal_code_check_button);
                ButtonVariant variant = ButtonVariant.PRIMARY;
                boolean checkChanged = composer.N(onCheck);
                boolean viewChanged = composer.C(view);
                boolean invalid = false;
                // The click action is rebuilt as LazyAction(2, view, onCheck) when either input
                // changed or the slot is empty, so it always captures the current view and
                // callback.
                if (checkChanged | viewChanged) {
                    invalid = true;
                }

                Object onClick = composer.A();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new LazyAction(2, view, onCheck);
                    composer.s(onClick);
                }

                Function0 clickAction = (Function0) onClick;
                Modifier fullWidth = androidx.compose.foundation.layout.j_2.c(Modifier.Companion, 1.0F);
                // The button gets the label, the PRIMARY variant, the remembered click action and
                // the j_2.c 1.0F modifier.
                Button.ButtonWithLabel(buttonLabel, variant, clickAction, fullWidth, null, null, composer, 3120, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
