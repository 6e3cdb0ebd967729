/*
 * Forwards a site-map call-to-action click to a TextImageBlockView by passing the url of the
 * SiteMapCtaIntent.Clicked to the view's onLink. onLink is read at click time, so the most
 * recently assigned callback is used, and a null onLink drops the click.
 */
package app.presentation.compose;

import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CtaClickForwarder implements Function1 {
    public final TextImageBlockView $listener;

    public CtaClickForwarder(TextImageBlockView textImageBlockView) {
        this.$listener = textImageBlockView;
    }

    @Override
    public final Object invoke(Object p0) {
        SiteMapCtaIntent.Clicked clicked = (SiteMapCtaIntent.Clicked) p0;
        Function1 onLink = this.$listener.onLink;
        if (onLink != null) {
            onLink.invoke(clicked.url);
        }
        return Unit.INSTANCE;
    }
}
