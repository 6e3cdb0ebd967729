/*
 * Click callback that sends one fixed intent to onIntent, chosen by the variant given at
 * construction: 0 sends the Black Friday modal CTA intent, and any other value sends the visit
 * screen reload intent. It returns Unit in both cases.
 */
package app.home2;

import kotlin.Unit;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.visit.presentation.VisitScreenIntent;

public final class HomeEventDispatcher implements Function0 {
    public final int variant;
    public final Function1 onIntent;

    public HomeEventDispatcher(int variant, Function1 onIntent) {
        this.variant = variant;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    onIntent.invoke(HomeIntent.BlackFridayModalCtaClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Every non-zero variant lands here, so both 1 and -1 send the reload intent.
            default:
                {
                    onIntent.invoke(VisitScreenIntent.Reload.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
