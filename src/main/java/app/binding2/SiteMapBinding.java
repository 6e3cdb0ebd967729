/*
 * Holds the views of a site-map card screen: a NestedScrollView root, a card, title and subtitle
 * text, an image and a call-to-action component. The constructor copies each argument into its
 * field, and getRoot returns the scroll view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent;

public final class SiteMapBinding implements ViewBinding {
    
    public final NestedScrollView scrollView;

    public final CardView card;

    public final TextView title;

    public final ImageView image;

    public final TextView subtitle;

    public final SiteMapCtaComponent cta;

    /**
     * Title and subtitle share the TextView type, so only position tells them apart: the third
     * argument becomes title and the fifth becomes subtitle.
     */
    public SiteMapBinding(final NestedScrollView nestedScrollView, final CardView cardView, final TextView textView, final ImageView imageView, final TextView textView2, final SiteMapCtaComponent siteMapCtaComponent) {
        scrollView = nestedScrollView;
        card = cardView;
        title = textView;
        image = imageView;
        subtitle = textView2;
        cta = siteMapCtaComponent;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }

    
}
