/*
 * A RelativeLayout subclass that adds nothing beyond passing its Context to the parent.
 */
package app.ads.parcel;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class AdRelativeLayout extends RelativeLayout {
    public AdRelativeLayout(Context context) {
        super(context);
    }
}
