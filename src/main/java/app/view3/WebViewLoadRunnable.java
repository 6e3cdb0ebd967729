/*
 * Loads the owner's current URL into a WebView that is held only through a WeakReference, so this
 * runnable does not keep the view alive.
 */
package app.view3;

import android.webkit.WebView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import model.WebViewState;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLoadRunnable implements Runnable {
    public final WeakReference webViewRef;
    public final WebViewComponent.Owner owner;

    public WebViewLoadRunnable(WeakReference weakReference, WebViewComponent.Owner owner) {
        this.webViewRef = weakReference;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Reference webViewWeakReference = this.webViewRef;
        Intrinsics.checkNotNullParameter(webViewWeakReference, "$webViewWeakReference");
        WebViewComponent.Owner this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WebView webView = (WebView)webViewWeakReference.get();
        // If the WebView has been collected, run does nothing. Otherwise the URL is read from the
        // owner's state at run time, and the owner must be a WebViewOwnerImpl or the cast throws.
        if (webView != null) {
            WebViewState htmlState = (WebViewState)((WebViewOwnerImpl)this$0).viewState.state;
            String url = htmlState.url;
            webView.loadUrl(url);
        }
    }
}
