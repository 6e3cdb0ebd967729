/*
 * A FrameLayout subclass whose only constructor passes a null Context to its parent.
 */
package app.ads.parcel;

import android.widget.FrameLayout;

@Deprecated
public final class AdFrameLayout extends FrameLayout {
    protected AdFrameLayout() {
        super(null);
    }
}
