/*
 * Builds the WebView that shows a link banner. It enables JavaScript, makes the view fill its
 * parent, attaches a BannerWebViewClient with the page event callback and the banner, and then
 * starts loading the banner's url.
 */
package app.brinotra;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.banners.model.MarketingBanner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the full-size WebView that shows a link banner.
 */
public final class WebViewFactory implements Function1 {
    public final Context context;
    public final MarketingBanner.Link link;
    public final Function1 onPageEvent;

    public WebViewFactory(Context context, MarketingBanner.Link link, Function1 onPageEvent) {
        this.context = context;
        this.link = link;
        this.onPageEvent = onPageEvent;
    }

    @Override
    public final Object invoke(Object arg) {
        // The context passed to invoke is only null-checked, and the view is built from the
        // captured context.
        Intrinsics.checkNotNullParameter((Context) arg, "it");
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        MarketingBanner.Link link = this.link;
        // The client is set before loadUrl, so it is in place for the first page load.
        view.setWebViewClient(new BannerWebViewClient(onPageEvent, link));
        view.loadUrl(link.url);
        return view;
    }
}
