/*
 * Replays one of two composable calls depending on kind. Kind 0 calls
 * AlternativesProductsBlockKt.ProductColumns, and any other kind calls
 * PhoneSelectionScreen.PhoneSelectionContent. The three stored values are cast per branch, so the
 * constructor's arguments must fit the chosen kind or v throws ClassCastException. Both branches
 * pass flags | 1 through updateChangedFlags and ignore the Integer v receives.
 */
package app.compose.content;

import product.alternatives.AlternativesBlockState;
import deviceupgrade.UpgradeUiState;
import java.util.List;
import oj1.p_2;
import app.deviceupgrade2.PhoneSelectionScreen;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchLambda implements p_2 {
    public final int kind;
    /**
     * For kind 0 this is an AlternativesBlockState, otherwise a PhoneSelectionState. Likewise,
     * second is a List for kind 0, otherwise a value cast to androidx.compose.ui.e_2.
     */
    public final Object first;
    public final Object second;
    /**
     * Cast to p_2 for kind 0 and to oj1.l_2 otherwise, so it must implement the interface its
     * branch expects.
     */
    public final zi1.f_2 third;
    public final int flags;

    /**
     * The parameter order differs from the field order: flags comes first here, then kind.
     */
    public DispatchLambda(int flags, int kind, Object first, Object second, zi1.f_2 third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composer, Object unusedChange) {
        switch (kind) {
            case 0:
                AlternativesBlockState state = (AlternativesBlockState) first;
                List list = (List) second;
                p_2 content = (p_2) third;
                n1.j_2 composer2 = (n1.j_2) composer;
                ((Integer) unusedChange).getClass();
                AlternativesProductsBlockKt.ProductColumns(state, list, content, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                UpgradeUiState.Selection.PhoneSelectionState selectionState = (UpgradeUiState.Selection.PhoneSelectionState) first;
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) second;
                oj1.l_2 onSelectPhone = (oj1.l_2) third;
                n1.j_2 composer3 = (n1.j_2) composer;
                ((Integer) unusedChange).getClass();
                PhoneSelectionScreen.PhoneSelectionContent(selectionState, modifier, onSelectPhone, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
