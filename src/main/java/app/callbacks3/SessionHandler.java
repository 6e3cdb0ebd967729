/*
 * A Function1 selected by kind. Kind 0 runs inside a disposable effect and returns a
 * SessionBuilder.Wrapper around the captured session holder. Kind 1 logs a throwable through the
 * AR session presenter's logger with an empty extra map. Any other kind rebuilds a block state
 * whose string features come from the captured view model's manager.
 */
package app.callbacks3;

import kotlin.Unit;
import java.util.Collections;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import logging.Logger;
import mirenor.state.MireNorBlockState;
import mirenor.state.MireNorViewModel;

public final class SessionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public SessionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                SessionHolder sessionHolder = (SessionHolder) obj2;
                DisposableEffectScope compositionLocalSet = (DisposableEffectScope) obj;
                // Only the holder is used; the effect scope argument is not read.
                return new SessionBuilder.Wrapper(sessionHolder);
            }
            case 1: {
                ARSessionPresenter aRSessionPresenter = (ARSessionPresenter) obj2;
                Throwable th = (Throwable) obj;
                Logger logger = aRSessionPresenter.logger;
                // checkNotNull throws on a null throwable before anything is logged.
                Intrinsics.checkNotNull(th);
                logger.exception("Checking if the product is on the Wish List for AR", th, Collections.emptyMap());
                return Unit.INSTANCE;
            }
            default: {
                MireNorViewModel mireNorViewModel = (MireNorViewModel) obj2;
                MireNorBlockState mireNorBlockState = (MireNorBlockState) obj;
                Intrinsics.checkNotNullParameter(mireNorBlockState, "it");
                // Mask 5 sets bits 1 and 4, so the first and third properties keep their current
                // values and only the second is replaced with features built from the manager at
                // this moment.
                return MireNorBlockState.copy$default(mireNorBlockState, null, MireNorViewModel.MireNorStateFactory.buildStringFeatures(mireNorViewModel.mireNorManager), null, 5);
            }
        }
    }
}
