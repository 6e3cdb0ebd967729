/*
 * Serves two unrelated one-argument functions chosen by the constructor value, which is stored in
 * the field named keyCode. Value 0 tests a key event's code, and any other value copies a review
 * overview state with LoadState.ERROR.
 */
package pelvozo;

import android.view.KeyEvent;

import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;

import kotlin.jvm.functions.Function1;

import app.review.overview.LoadState;
import app.review.overview.ReviewOverviewBlockState;

public final class KeyEventPredicate implements Function1 {
    public final int keyCode;

    public KeyEventPredicate(int action) {
        this.keyCode = action;
    }

    @Override
    public final Object invoke(Object p1) {
        // This field only selects the branch; it is never compared with the event's key code.
        switch (keyCode) {
            case 0: {
                KeyEvent event = (KeyEvent) p1;
                int defaultFlags = PostalCodeCheckProductPageEntryView.DEFAULT_FLAGS;
                int key = event.getKeyCode();
                // 66 is KEYCODE_ENTER
                return key == 66;
            }
            default: {
                ReviewOverviewBlockState state = (ReviewOverviewBlockState) p1;
                // Returns the copy; the argument must be a ReviewOverviewBlockState or the cast
                // throws.
                return ReviewOverviewBlockState.copy(state, LoadState.ERROR, null, null, null, null, 61);
            }
        }
    }
}
