/*
 * A Function1 of state transforms selected by kind. Kind 0 copies the four fields of a
 * SelectionState into PropertyTypes, kind 1 sets an order-detail block to idle and kind 2 puts
 * home state into loading. Any other kind accepts a ScreenEvent and returns Unit.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.order.events.OrderDetailBlockState;
import app.order.events.OrderDetailState;
import app.screen.ScreenEvent;
import app.selection.SelectionState;
import eu.telmetix.shop.presentation.home.HomeBlockState;

public final class ModelMapper implements Function1 {
    public final int kind;

    public ModelMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            SelectionState selectionState = (SelectionState) obj;
            // Field order is kept one to one; ReverseModelMapper kind 0 rebuilds the
            // SelectionState in the same order.
            return new PropertyTypes(selectionState.first, selectionState.second, selectionState.third, selectionState.fourth);
        } else if (i == 1) {
            return OrderDetailBlockState.withContent((OrderDetailBlockState) obj, OrderDetailState.OrderDetailIdle.INSTANCE);
        } else if (i == 2) {
            // Mask 6 sets bits 2 and 4, so under Kotlin's copy$default convention the second and
            // third properties keep their current values and only the content state becomes
            // Loading.
            return HomeBlockState.copy$default((HomeBlockState) obj, HomeBlockState.ContentState.Loading.INSTANCE, null, null, 6);
        } else {
            ScreenEvent screenEvent = (ScreenEvent) obj;
            return Unit.INSTANCE;
        }
    }
}
