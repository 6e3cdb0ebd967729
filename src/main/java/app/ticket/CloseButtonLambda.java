/*
 * Composes the content placed inside a ticket container: the fact and slogan text at small size
 * and, while the ticket is not done, a cross icon button aligned to the top end that calls
 * onClose. The receiver, the composer and the change flags arrive as the three untyped arguments
 * of invoke.
 */
package app.ticket;

import app.factslogan.FactSloganData;
import app.factslogan.FactSloganSize;
import app.ui.button.IconButtonKt;
import app.ui.buttonstate.IconButtonViewState;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.ui.facts.FactSloganComposables;
import app.ui.state2.TextViewState;
import app.ui.theme.ColorSchemes;

import eu.telmetix.shop.R;

import app.graphics.d1_2;

import ui.layout.lambda.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class CloseButtonLambda implements Function3 {
    public final TicketViewState config;
    public final Function0 onClose;

    public CloseButtonLambda(TicketViewState ticketViewState, Function0 function0) {
        this.config = ticketViewState;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object receiver$0, Object p1, Object $dirty) {
        o_2 TicketContainer = (o_2) receiver$0;
        n1.j_2 composer = (n1.j_2) p1;
        int $changed = (Integer) $dirty;
        Intrinsics.checkNotNullParameter(TicketContainer, "$this$TicketContainer");
        // When both bits under mask 6 are clear, they are filled from N(receiver): 4 if it returns
        // true, 2 otherwise, so a $changed of 0 becomes 4 or 2.
        if (($changed & 6) == 0) {
            $changed |= composer.N(TicketContainer) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal 18 (the 1 bit clear,
        // the 2 and 16 bits set). For example, a $changed of 18 gives 18 & 19 = 18, and then only
        // H runs.
        if (composer.q($changed & 1, ($changed & 19) != 18)) {
            TicketViewState $this$CloseButton_u24FactSlogan = this.config;
            FactSloganComposables.FactSlogan(new FactSloganData(new TextViewState.Plain($this$CloseButton_u24FactSlogan.factText), new TextViewState.Plain($this$CloseButton_u24FactSlogan.sloganText), FactSloganSize.SMALL), null, false, composer, 8, 6);
            if (!$this$CloseButton_u24FactSlogan.isDone) {
                composer.O(-590045349);
                IconButtonViewState iconButtonViewState = new IconButtonViewState(R.drawable.ic_cross);
                long iconColor = ColorSchemes.colors(composer).getIconDefault();
                float iconSize = ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalComponentDimens)).getIconSize();
                androidx.compose.ui.e_2 iconModifier = TicketContainer.a(androidx.compose.foundation.layout.j_2.k(androidx.compose.ui.e_2.a_2.b,
                        iconSize), Alignment.Companion.getTopEnd());
                Function0 function0 = this.onClose;
                boolean changed = composer.N(function0);
                Object it$iv = composer.A();
                // A new CallbackLambda(0, onClose) is built and handed to s only when N(onClose)
                // is true or A() returns n1.j_2.a_2.a. Otherwise the object from A() is reused as
                // the click callback.
                if (changed || it$iv == n1.j_2.a_2.a) {
                    it$iv = new CallbackLambda(0, function0);
                    composer.s(it$iv);
                }
                IconButtonKt.IconButton(iconButtonViewState, (Function0) it$iv, iconModifier, new d1_2(iconColor), composer, 0, 0);
            } else {
                composer.O(-594073489);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
