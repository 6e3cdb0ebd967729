/*
 * Draws content as a composable lambda with two forms, picked by the constructor that built it.
 * Kind 0 draws an action-variant button from a ButtonModel's text resource, with a
 * GartaTecClickLambda as its click, and draws nothing when the model has no text resource. Kind 1
 * draws a ContactChannel for a contact channel model with its action callback. The three-argument
 * constructor sets kind 1 without storing its flags argument; the two-argument one sets kind 0.
 */
package app.gartatec.wiring;

import androidx.compose.runtime.Composer;

import app.button.Button;
import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;


import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.gartatec.GartaTecItemLogin;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.livechat.model.ContactState;

import livechatui.ContactChannelKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LoginButtonContent implements Function2 {
    /**
     * Fixed by the constructor used; model and action are typed loosely so both forms share the
     * fields, and invoke casts them back to the types of its branch.
     */
    public final int kind;
    public final Object model;
    public final Function action;

    public LoginButtonContent(ContactState.Channel model, Function1 action, int flags) {
        kind = 1;
        this.model = model;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        int kind = this.kind;
        Function action = this.action;
        Object model = this.model;
        switch (kind) {
            case 0:
                {
                    ButtonModel buttonModel = (ButtonModel) model;
                    GartaTecClickLambda onClick = (GartaTecClickLambda) action;
                    Composer composer = (Composer) p;
                    int changed = (Integer) p2;
                    int stable = GartaTecItemLogin.stable;
                    // The check receives bit 0 of changed and whether its low two bits differ from
                    // 2; on failure the branch goes to composer.H instead of drawing.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        Number number = buttonModel.textRes;
                        // A null text resource draws nothing; the two branches pass different
                        // constants to composer.O before both reach composer.I.
                        if (number == null) {
                            composer.O(1518697322);
                        } else {
                            composer.O(1518697323);
                            // The resource id is passed with the composer to ac_2.c, and the
                            // result becomes the button's first argument, followed by the ACTION
                            // variant and the click lambda.
                            Button.Render(ac_2.c(composer, number.intValue()), ButtonVariant.ACTION, onClick,
                                    androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0F), null,
                                    null, composer, 3120, 48);
                        }
                        composer.I();
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ContactState.Channel channel = (ContactState.Channel) model;
                    Function1 onAction = (Function1) action;
                    Composer composer = (Composer) p;
                    ((Integer) p2).getClass();
                    // ContactChannel receives updateChangedFlags(1) rather than a value derived
                    // from p2.
                    ContactChannelKt.ContactChannel(channel, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    public LoginButtonContent(ButtonModel model, GartaTecClickLambda action) {
        kind = 0;
        this.model = model;
        this.action = action;
    }
}
