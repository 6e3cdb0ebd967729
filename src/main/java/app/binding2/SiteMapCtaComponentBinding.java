/*
 * Binds the site map call-to-action layout. bind finds the button and the CTA link under a root
 * the caller has already inflated, and keeps both with the root cast to FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.designsystem.atoms.button.ButtonAtom;
import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;
import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_sitemap.xml: the site map's call to action, as a button or as a
 * CTA link.
 */
public final class SiteMapCtaComponentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ButtonAtom button;

    public final CtaLinkAtom ctaLink;

    public SiteMapCtaComponentBinding(FrameLayout rootView, ButtonAtom button, CtaLinkAtom ctaLink) {
        this.rootView = rootView;
        this.button = button;
        this.ctaLink = ctaLink;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static SiteMapCtaComponentBinding bind(View rootView) {
        int id;
        // Both views are required. The first lookup that finds nothing breaks out with id naming
        // that view, and the NullPointerException message carries its resource name.
        missingId: {
            id = R.id.button;
            ButtonAtom button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cta_link;
            CtaLinkAtom ctaLink = ViewBindings.findChildViewById(rootView, id);
            if (ctaLink == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new SiteMapCtaComponentBinding((FrameLayout) rootView, button, ctaLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
