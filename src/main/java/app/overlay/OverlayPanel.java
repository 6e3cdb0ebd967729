/*
 * Restart lambda that replays overlayState.render with the stored block state and close callback.
 * It passes the Composer it receives and the stored flags, with bit 0 forced on, after conversion
 * by ComposeUtils.updateChangedFlags.
 */
package app.overlay;

import textutil.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class OverlayPanel implements Function2 {
    public final ProductCrossSellPresenter overlayState;
    public final app.crosssell.CrossSellBlockState stateHolder;
    public final kotlin.jvm.functions.Function1 onClose;
    /**
     * Changed bits of the render call being replayed.
     */
    public final int flags;

    public OverlayPanel(ProductCrossSellPresenter presenter,
      app.crosssell.CrossSellBlockState blockState,
      kotlin.jvm.functions.Function1 onClose,
      int flags) {
        this.overlayState = presenter;
        this.stateHolder = blockState;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed argument is not used. Setting bit 0 forces render to run rather
        // than skip.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        this.overlayState.render(this.stateHolder, this.onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
