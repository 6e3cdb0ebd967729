/*
 * When invoked, turns a JSON string from a web view into a WebViewEvent and sends it through the
 * bridge's tracker. The action, category and label keys fill the event's dedicated fields, and
 * every other key with a non-null value becomes an extra property. Any failure, such as malformed
 * JSON or a missing category, reaches the caller unwrapped.
 */
package app.webview.analytics;

import app.functional.Lists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import eu.telmetix.shop.analytics.event.firebase.WebViewEvent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventTracker implements Function0 {
    public final String json;
    public final WebAnalyticsBridge analyticsBridge;
    public final String defaultAction;

    public WebViewEventTracker(String json, WebAnalyticsBridge webAnalyticsBridge, String defaultAction) {
        this.json = json;
        this.analyticsBridge = webAnalyticsBridge;
        this.defaultAction = defaultAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            LinkedHashMap properties = new LinkedHashMap();
            // These keys are left out of the properties because they are passed as the event's own
            // fields.
            List reservedKeys = Lists.of("action", "category", "label");
            String jsonString = this.json;
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                // JSON null values are dropped. For example, {"category":"c","id":7,"x":null}
                // yields the properties {id=7}.
                if (!Intrinsics.areEqual(value, JSONObject.NULL) && !reservedKeys.contains(key)) {
                    properties.put(key, value);
                }
            }
            // category is required, and getString throws if it is absent. A missing action falls
            // back to defaultAction, and a missing label becomes null.
            this.analyticsBridge.tracker.trackEvent(new WebViewEvent(jsonObject.has("action") ? jsonObject.getString("action") : this.defaultAction, jsonObject.getString("category"), jsonObject.has("label") ? jsonObject.getString("label") : null, properties));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The caught throwable is rethrown as is rather than wrapped, so callers see the
            // original exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
