/*
 * Returns a new DebugBottomSheetInjector for a DrataViaFragment, after the cast rejects null or
 * other types; no state is kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dratavia.DrataViaFragment;
import debugsheet.DebugBottomSheetInjector;

public final class DebugSheetInjectorFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object obj) {
        ((DrataViaFragment) obj).getClass();
        return new DebugBottomSheetInjector();
    }
}
