/*
 * Holds two call-to-action components; the first is also the view getRoot returns, so ctaOne and
 * the root are the same object.
 */
package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent;

public final class SiteMapCtaBinding implements ViewBinding {
    
    public final SiteMapCtaComponent ctaOne;

    public final SiteMapCtaComponent ctaTwo;

    public SiteMapCtaBinding(final SiteMapCtaComponent siteMapCtaComponent, final SiteMapCtaComponent siteMapCtaComponent2) {
        ctaOne = siteMapCtaComponent;
        ctaTwo = siteMapCtaComponent2;
    }

    @Override
    public View getRoot() {
        return ctaOne;
    }

    
}
