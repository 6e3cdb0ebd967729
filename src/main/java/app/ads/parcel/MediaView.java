/*
 * A FrameLayout subclass whose scale-type and media-content setters accept their arguments and do
 * nothing, so those calls leave the view unchanged.
 */
package app.ads.parcel;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.content.AdMediaContent;

@Deprecated
public final class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(AdMediaContent mediaContent) {
    }
}
