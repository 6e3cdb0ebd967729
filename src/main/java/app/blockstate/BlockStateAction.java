package app.blockstate;

import app.banners.BannerEvent;
import app.banners.BannerState;
import app.functions2.j_2;
import oj1.l_2;
import oj1.r_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose lambda taking a banner block state, an intent executor, the composer and the change
 * flags; always returns Unit.INSTANCE.
 */
public final class BlockStateAction implements r_2 {
    @Override
    public final Object o(Object blockState, Object intentExecutor, Object composer, Object changed) {
        BannerState state = (BannerState) blockState;
        l_2 executor = (l_2) intentExecutor;
        j_2 composerScope = (j_2) composer;
        int flags = (Integer) changed;
        Intrinsics.checkNotNullParameter(state, "blockState");
        Intrinsics.checkNotNullParameter(executor, "intentExecutor");
        // Only the change bits of the first two parameters are passed on
        ProductScreenContent.BlockContent(state, executor, composerScope, flags & 0x7e);
        // Runs on every composition of this lambda, so the impression event can fire more than
        // once.
        executor.j(BannerEvent.OnBannerImpression.INSTANCE);
        return Unit.INSTANCE;
    }
}
