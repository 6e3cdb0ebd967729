/*
 * Either builds a view or forwards a value, depending on mode. Mode 0 turns a Context into a
 * ButtonAtom bound to the stored ActionBarState's button, with a click listener that does nothing.
 * Any other mode passes the Boolean argument to the stored StockEffectHandler's onCheckedChange
 * and returns Unit.
 */
package app.actions;

import android.content.Context;

import kotlin.Unit;
import eu.telmetix.designsystem.atoms.button.ButtonAtom;
import kotlin.jvm.functions.Function1;
import segmentable.ActionBarState;
import app.product.ui.StockEffectHandler;

public final class ButtonFactory implements Function1 {
    public final int mode;
    public final Object value;

    public ButtonFactory(int i, Object obj) {
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ActionBarState actionBarState = (ActionBarState) this.value;
                Context context = (Context) obj;
                ButtonAtom buttonAtom = new ButtonAtom(context, null, 6, 0);
                buttonAtom.bind(actionBarState.button);
                buttonAtom.setOnClickListener(new NoOpClickListener());
                return buttonAtom;
            default:
                ((StockEffectHandler) this.value).onCheckedChange.invoke((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
