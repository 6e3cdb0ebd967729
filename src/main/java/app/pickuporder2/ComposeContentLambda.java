/*
 * One callback class serves three composables, and kind chooses which one runs. Kind 0 draws the
 * pickup order content from a ContentState, kind 1 draws ContentComposables.Content from a
 * ContentModel, and any other kind draws FilterRow from a FilterState. If value is not of the type
 * its kind expects, the cast in v throws ClassCastException. onAction is passed to whichever
 * composable runs.
 */
package app.pickuporder2;

import app.order.content.ContentState;
import content.ContentComposables;
import content.ContentModel;
import eu.telmetix.shop.search.filter.compose.FilterComposablesKt;
import eu.telmetix.shop.search.filter.compose.FilterState;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements p_2 {
    public final int kind; public final l_2 onAction; public final Object value;

    @Override
    public final Object v(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ContentState state = (ContentState)this.value;
                j_2 stateComposer = (j_2)composer;
                // q gets the low bit of dirty and whether the two low bits differ from 2; for
                // example, dirty 2 gives 0 and false, and dirty 3 gives 1 and true.
                int dirty = ((Integer)changed).intValue();

                // renders the content unless the composer allows skipping it
                if (stateComposer.q(dirty & 1, (dirty & 3) != 2)) {
                    PickupOrderScreens.PickupOrderContent(state, this.onAction, stateComposer, 0);
                } else {
                    stateComposer.H();
                }

                return Unit.INSTANCE;
            case 1:
                ContentModel model = (ContentModel)this.value;
                j_2 modelComposer = (j_2)composer;
                ((Integer)changed).getClass();
                // Kinds 1 and 2 ignore changed and pass updateChangedFlags(1) instead.
                ContentComposables.Content(model, this.onAction, modelComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                FilterState filterState = (FilterState)this.value;
                j_2 filterComposer = (j_2)composer;
                ((Integer)changed).getClass();
                FilterComposablesKt.FilterRow(filterState, this.onAction, filterComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always builds the kind 0 variant.
     */
    public ComposeContentLambda(ContentState state, l_2 onAction) {
        this.kind=0;
        this.value=state;
        this.onAction=onAction;
    }

    public ComposeContentLambda(Object value, l_2 onAction, int changedFlags, int kind) {
        this.kind=kind;
        this.value=value;
        this.onAction=onAction;
    }
}
