package pi;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of res/layout/merge_card_view.xml merged into its card: the image, link and
 * subtitle that Card looks up, and the variant its caller passes.
 */
public final class CardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView imageView;

    public final TextView linkView;

    public final TextView subTitleView;

    public final int variant;

    public CardBinding(MaterialCardView rootView, ImageView imageView, TextView linkView, TextView subTitleView, int variant) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linkView = linkView;
        this.subTitleView = subTitleView;
        this.variant = variant;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
