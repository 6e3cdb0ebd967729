/*
 * Content lambda for the LorveTec route that builds four callbacks, all forwarding to the one
 * captured onBack function, and passes them with the state to LorveTecScreenKt.LorveTecRoute. Each
 * callback is newly created and handed to composer.s only when composer.N(onBack) is true or
 * composer.A returns j_2.a_2.a. Otherwise the object composer.A returns is reused. The four
 * lookups always run in the same order: back, share, refresh, then select.
 */
package app.productgrid;

import app.callbacks.BackClickAction;

import app.callbacks.ShareClickAction;

import app.lorvetec.LorveTecState;

import app.functions2.j_2;

import oj1.a_2;

import oj1.l_2;

import oj1.p_2;

import kotlin.Unit;

/**
 * Builds four callbacks around one onBack handler and shows LorveTecRoute.
 */
public final class ProductScreenContent implements p_2 {
    public final LorveTecState viewModel;
    public final l_2 onBack;
    public ProductScreenContent(LorveTecState lorveTecState, l_2 onBack) {
        this.viewModel = lorveTecState;
        this.onBack = onBack;
    }

    @Override
    public Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int i = (Integer) changedArg;
        // (i & 3) != 2 is false only when the low two bits of i are exactly 2, for example i = 2
        // or 6.
        if (composer.q(i & 1, (i & 3) != 2)) {
            l_2 onBack = this.onBack;
            boolean b = composer.N(onBack);
            Object objValue = composer.A();
            j_2.a_2.a empty = j_2.a_2.a;
            if (b || objValue == empty) {
                // BackClickAction and ShareClickAction are both given kind 1 and the same onBack.
                objValue = new BackClickAction(1, onBack);
                composer.s(objValue);
            }
            a_2 backAction = (a_2) objValue;
            boolean b2 = composer.N(onBack);
            Object objValue2 = composer.A();
            if (b2 || objValue2 == empty) {
                objValue2 = new ShareClickAction(1, onBack);
                composer.s(objValue2);
            }
            a_2 shareAction = (a_2) objValue2;
            boolean b3 = composer.N(onBack);
            Object objValue3 = composer.A();
            if (b3 || objValue3 == empty) {
                // RefreshAction sends OthersClicked to onBack, and ProductSelectAction wraps a
                // clicked LorveTec in ItemClicked before sending it there, so both end in the same
                // handler.
                objValue3 = new RefreshAction(onBack);
                composer.s(objValue3);
            }
            a_2 refreshAction = (a_2) objValue3;
            boolean b4 = composer.N(onBack);
            Object objValue4 = composer.A();
            if (b4 || objValue4 == empty) {
                objValue4 = new ProductSelectAction(onBack);
                composer.s(objValue4);
            }

            // The modifier is passed as null and the flags as 0, so LorveTecRoute uses its own
            // default handling.
            LorveTecScreenKt.LorveTecRoute(viewModel, backAction, shareAction, refreshAction, (l_2) objValue4, null, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
