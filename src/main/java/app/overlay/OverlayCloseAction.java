/*
 * Close handler that lets the web page close its own overlay first. When isOpen holds true it runs
 * closeActiveOverlay() in the stored WebView; otherwise it calls fallback.
 */
package app.overlay;

import android.webkit.WebView;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class OverlayCloseAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 fallback;
    public final MutableState isOpen;
    public final MutableState webView;

    public OverlayCloseAction(MutableState openState, MutableState webViewState, kotlin.jvm.functions.Function0 fallback) {
        this.fallback = fallback;
        this.isOpen = openState;
        this.webView = webViewState;
    }

    @Override
    public Object invoke() {
        // isOpen must hold a Boolean, because a null value fails the unboxing with a
        // NullPointerException.
        if ((Boolean)this.isOpen.getValue()) {
            WebView currentWebView = (WebView)this.webView.getValue();
            // If no WebView has been stored yet while the overlay is open, nothing happens and
            // fallback is not called either.
            if (currentWebView != null)
                currentWebView.evaluateJavascript("closeActiveOverlay()", new EvaluateJavascriptCallback());
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
