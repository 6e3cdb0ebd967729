/*
 * Runs one of four no-argument actions, picked by an int code fixed at construction, each acting
 * on one target whose type must fit that code. Codes 0, 1 and 2 hand a new androidx.savedstate.a_2
 * to a saved-state owner's lifecycle, send a retry event to a store-selection executor, or call a
 * plain function, and each returns Unit.
 */
package app.bundle;

import app.ads.banner.BannerViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.onboarding2.ManualStoreSelectionEffects;
import app.storeselection.StoreEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAction
implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * The kind must match the target's type, or invoke fails with a ClassCastException.
     */
    public LifecycleAction(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SavedStateOwner savedStateOwner = (SavedStateOwner)this.target;
                savedStateOwner.getLifecycle().a(new androidx.savedstate.a_2(savedStateOwner));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 intentExecutor = ((ManualStoreSelectionEffects)this.target).intentExecutor;
                if (intentExecutor == null) {
                    Intrinsics.n("intentExecutor");
                    throw null;
                }
                intentExecutor.invoke(StoreEvent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 2 ends here and returns the boxed banner count, for example 3 for
        // three banners, instead of Unit.
        return ((BannerViewState)this.target).getBanners().size();
    }
}
