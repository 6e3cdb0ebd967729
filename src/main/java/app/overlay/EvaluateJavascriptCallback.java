/*
 * Receives the string result of the closeActiveOverlay() script that OverlayCloseAction runs.
 */
package app.overlay;

import android.webkit.ValueCallback;

public final class EvaluateJavascriptCallback implements ValueCallback {
    @Override
    public void onReceiveValue(Object value) {
        String result = (String)value;
    }
}
