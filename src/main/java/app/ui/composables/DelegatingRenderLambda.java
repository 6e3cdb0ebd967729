/*
 * Captures the arguments of one of two composable renders so they can be run again. The first
 * constructor sets switchId 0 and replays BreakdownCharts.renderEnergyBreakdown, and the second
 * sets switchId 1 and calls RenderState on an OrientationScreen. first and second hold different
 * types for each constructor and are cast back in the matching branch, while render and flags are
 * shared by both.
 */
package app.ui.composables;

import blocks.BlockContext;

import breakdown.EnergyBreakdown;


import orientation.OrientationScreen;

import orientationstate.OrientationState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingRenderLambda implements oj1.p_2 {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final oj1.l_2 render;
    public final int flags;

    /**
     * Stores the EnergyBreakdown in first and the BlockContext in second, the order branch 0 casts
     * them back in.
     */
    public DelegatingRenderLambda(EnergyBreakdown breakdown, oj1.l_2 render, BlockContext context, int flags) {
        this.switchId = 0;
        this.first = breakdown;
        this.render = render;
        this.second = context;
        this.flags = flags;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                EnergyBreakdown state = (EnergyBreakdown) this.first;
                BlockContext injectedState = (BlockContext) this.second;
                n1.j_2 composer = (n1.j_2) obj;
                ((Integer) obj2).intValue();
                int flags = this.flags;
                // Setting bit 0 before updateChangedFlags turns flags 2 into 3; the integer passed
                // at call time is only unboxed.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BreakdownCharts.renderEnergyBreakdown(state, this.render, injectedState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                OrientationScreen view = (OrientationScreen) this.first;
                OrientationState state = (OrientationState) this.second;
                n1.j_2 composer = (n1.j_2) obj;
                ((Integer) obj2).intValue();
                int flags = this.flags;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The screen supplied to the constructor renders its own state with the captured
                // callback and the composer of this call.
                view.RenderState(state, this.render, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores screen in first and state in second, the order branch 1 expects.
     */
    public DelegatingRenderLambda(OrientationScreen screen, OrientationState state, oj1.l_2 render, int flags) {
        this.switchId = 1;
        this.first = screen;
        this.second = state;
        this.render = render;
        this.flags = flags;
    }
}
