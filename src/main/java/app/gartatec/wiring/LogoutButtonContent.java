/*
 * Draws a secondary-variant button from a ButtonModel as a composable content lambda. When the
 * composer check passes and the model has a text resource, it renders the button with the model's
 * icon mapped to an IconModel and a GartaTecActionLambda as its click. With no text resource, it
 * draws nothing.
 */
package app.gartatec.wiring;

import androidx.compose.runtime.Composer;

import app.button.Button;
import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.gartatec.GartaTecItemLogout;

import iconmapping.IconMapper;

import icons.IconModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoutButtonContent implements Function2 {
    public final ButtonModel buttonModel;
    public final GartaTecActionLambda onClick;

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        int iIntValue = (Integer) p2;
        int i = GartaTecItemLogout.stable;
        // The check receives bit 0 of iIntValue and whether its low two bits differ from 2, the
        // same pattern as LoginButtonContent; on failure composer.H runs and nothing is drawn.
        if (composer.q(iIntValue & 1, (iIntValue & 3) != 2)) {
            ButtonModel buttonModel = this.buttonModel;
            Number number = buttonModel.textRes;
            // Unlike the kind 0 form of LoginButtonContent, this one passes an icon, so the
            // model's icon goes through IconMapper before rendering; both branches end at
            // composer.I.
            if (number == null) {
                composer.O(-1668289409);
            } else {
                composer.O(-1668289408);
                String strC = ac_2.c(composer, number.intValue());
                ButtonVariant buttonVariant = ButtonVariant.SECONDARY;
                IconModel icon = IconMapper.toIconModel(buttonModel.icon);
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b,
                        1.0F);
                Button.Render(strC, buttonVariant, onClick, modifier, icon, null, composer, 3120, 32);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }

    public LogoutButtonContent(ButtonModel buttonModel, GartaTecActionLambda onClick) {
        this.buttonModel = buttonModel;
        this.onClick = onClick;
    }
}
