/*
 * Restart lambda shared by two screens and chosen by the kind code. Kind 0 casts the host to
 * LorveTecViewModelEffects and the model to LorveTecState, then calls Content. Every other kind
 * casts them to PickUpOrderScreen and OrderListViewState, then calls PickUpOrderContent. Both
 * branches pass the captured click callback and only unbox the changed argument. A kind that does
 * not match the host and model types given at construction fails with ClassCastException.
 */
package app.productgrid;

import app.compose.screen.BaseComposeScreen;

import app.instore.visit.OrderListViewState;

import app.pickup.order.PickUpOrderScreen;

import app.lorvetec.LorveTecState;

import app.mvi.UiState;


import app.functions2.j_2;

import oj1.l_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionDispatcher implements p_2 {
    public final int kind;
    public final BaseComposeScreen host;
    public final UiState model;
    public final l_2 onClick;
    public final int changedFlags;
    /**
     * The constructor takes kind last, after changedFlags, although kind is the first field to be
     * set.
     */
    public SectionDispatcher(BaseComposeScreen screen, UiState state, l_2 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.host = screen;
        this.model = state;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object v(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // The host is cast before the model, so a mismatched host throws here before the
                // model is read.
                LorveTecViewModelEffects screen = (LorveTecViewModelEffects) host;
                LorveTecState lorveTecState = (LorveTecState) model;
                j_2 composer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches set bit 1 on the captured flags before updateChangedFlags, just as the other
                // restart wrappers do.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                screen.Content(lorveTecState, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, so both host and model must be pick-up order
                // types.
                PickUpOrderScreen pickUpOrderScreen = (PickUpOrderScreen) host;
                OrderListViewState orderListViewState = (OrderListViewState) model;
                j_2 composer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                // Example: changedFlags 8 becomes 9 before updateChangedFlags, the same as in the
                // kind 0 branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                pickUpOrderScreen.PickUpOrderContent(orderListViewState, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }


    }
}
