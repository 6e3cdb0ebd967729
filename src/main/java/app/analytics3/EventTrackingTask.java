/*
 * Runs one of two deferred actions when invoked, selected by kind, which each constructor fixes.
 * Kind 0 turns an AnalyticsEvent into a Firebase event name and a Bundle of parameters, then logs
 * it through the FirebaseEventTracker's analytics. Kind 1 flips the order-mocking flag by sending
 * the negated current value to an event callback. Both paths return Unit.INSTANCE.
 */
package app.analytics3;

import android.os.Bundle;

import app.delivery.OrderMockEvent;
import app.delivery.OrderMockState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.Unit;

import events.AnalyticsEvent;

import shop.marker.Marker;


import textutil.TextFormatter;

import java.util.ArrayList;
import java.util.Map;

public final class EventTrackingTask implements Function0 {
    // 0 tracks an analytics event, 1 toggles order mocking
    public final int kind;
    public final Object source;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FirebaseEventTracker firebaseEventTracker = (FirebaseEventTracker) this.source;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.payload;

                // Name normalisation example: the action "Add To-Cart" becomes "Add_To-Cart", then
                // "Add_ToCart", then goes through TextFormatter.lowercase. A result longer than 40
                // characters keeps only its first 40.
                String normalizedEventName = analyticsEvent.action.replace(' ', '_').replace("-", "");
                String lowerCaseAction = TextFormatter.lowercase(normalizedEventName);
                String truncatedEventName = lowerCaseAction.length() > 40 ? lowerCaseAction.substring(0, 40) : lowerCaseAction;

                Bundle eventBundle = new Bundle();
                eventBundle.putString("category", analyticsEvent.category);
                eventBundle.putString("action", analyticsEvent.action);

                String label = analyticsEvent.label;
                if (label != null) {
                    eventBundle.putString("label", label);
                }

                // Custom parameters are added after category, action and label, so a custom key
                // with one of those names overwrites them. Double, Long, Integer and Boolean
                // values keep their type. Anything else, such as a Float 1.5f, is stored as the
                // string "1.5", and a null value throws NullPointerException at toString().
                Map<String, Object> params = analyticsEvent.customParams;
                if (params != null) {
                    ArrayList<Unit> returnedList = new ArrayList<>(params.size());
                    for (Map.Entry<String, Object> item : params.entrySet()) {
                        Unit obj;
                        Object value = item.getValue();
                        if (value instanceof Double) {
                            eventBundle.putDouble(item.getKey(), ((Number) value).doubleValue());
                        } else if (value instanceof Long) {
                            eventBundle.putLong(item.getKey(), ((Number) value).longValue());
                        } else if (value instanceof Integer) {
                            eventBundle.putInt(item.getKey(), ((Number) value).intValue());
                        } else if (value instanceof Boolean) {
                            eventBundle.putBoolean(item.getKey(), ((Boolean) value));
                        } else {
                            eventBundle.putString(item.getKey(), value.toString());
                        }
                        obj = Unit.INSTANCE;
                        returnedList.add(obj);
                    }

                }

                // Written last, so it replaces any custom parameter with the same key.
                eventBundle.putString("tracking_firebase", "true");

                // The event is logged under the truncated name, not the raw action.
                firebaseEventTracker.getAnalytics().logEvent(truncatedEventName, eventBundle);

                return Unit.INSTANCE;
            default:
                Function1 updateBooleanState = (Function1) this.source;
                // Example: with mocking enabled (true) the event carries false, and with it
                // disabled the event carries true.
                boolean isOrderMockingEnabled = ((OrderMockState.Content) this.payload).getOrderMockingEnabled();
                updateBooleanState.invoke(new OrderMockEvent.OnOrderMockingCheckboxClicked(!isOrderMockingEnabled));
                return Unit.INSTANCE;
        }
    }

    public EventTrackingTask(FirebaseEventTracker firebaseEventTracker, AnalyticsEvent analyticsEvent, Marker marker) {
        this.kind = 0;
        this.source = firebaseEventTracker;
        this.payload = analyticsEvent;
    }

    public EventTrackingTask(Function1 function, OrderMockState.Content state) {
        this.kind = 1;
        this.source = function;
        this.payload = state;
    }
}
