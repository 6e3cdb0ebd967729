/*
 * Two-argument composable lambda whose constructor picks one of three bodies. Branch 0 renders
 * StoriesError with two zero-argument callbacks, and branch 1 calls r on the captured v1.f_2 with
 * a v5_2 wrapping the captured d0_2. Branch 2 renders a delivery error with a refresh callback.
 * The two fields are held loosely typed and cast back in v according to branch.
 */
package app.jalrevia;

import app.ui.v5_2;
import app.livechat.model.DeliveryStatus;
import app.compose7.CustomerMessageComposables;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import pj1.d0_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PagerLambda implements p_2 {
    /**
     * Set only by the constructors to 0, 1 or 2, and never changed afterwards.
     */
    public final int branch;
    public final Object captured;
    public final zi1.f_2 source;

    public PagerLambda(v1.f_2 source, d0_2 captured) {
        this.branch = 1;
        this.source = source;
        this.captured = captured;
    }

    /**
     * The int argument is ignored; it only gives this constructor a distinct signature.
     */
    public PagerLambda(a_2 source, a_2 captured, int unused) {
        this.branch = 0;
        this.source = source;
        this.captured = captured;
    }

    public PagerLambda(DeliveryStatus.ErrorStatus captured, a_2 source, int unused) {
        this.branch = 2;
        this.captured = captured;
        this.source = source;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        // The constructor that was used decides which content this lambda renders.
        switch (this.branch) {
            case 0: {
                a_2 source = (a_2) this.source;
                a_2 captured = (a_2) this.captured;
                ((Integer) arg1).intValue();
                // RecomposeScopeImplKt.updateChangedFlags(1) passes a fresh changed-flags value, so the callee does not trust
                // parameter stability from this caller.
                StoriesScreenKt.StoriesError(source, captured, (j_2) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                v1.f_2 source = (v1.f_2) this.source;
                d0_2 captured = (d0_2) this.captured;
                j_2 composer = (j_2) arg0;
                int flags = ((Integer) arg1).intValue();
                // composer.q receives bit 0 of the flags and whether the low two bits differ from
                // 2; flags of 2 give (0, false). When q returns false, H() is called instead of
                // rendering.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    source.r(new v5_2(1, captured), composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                DeliveryStatus.ErrorStatus captured = (DeliveryStatus.ErrorStatus) this.captured;
                a_2 source = (a_2) this.source;
                ((Integer) arg1).intValue();
                CustomerMessageComposables.RenderErrorWithRefresh(captured, source, (j_2) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
