package logging;

import app.hemingway.fields.StringValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import userproperties.UserPropertyRecorderFactory;

/**
 * Sets (or, given null, clears) the user id of the user properties, on Firebase Analytics for the
 * context of the user property store it holds. The kind says which of the container's bindings it
 * stands for.
 */
public final class LoggerSource implements StringValue {
    public final UserPropertyRecorderFactory userPropertyRecorder;
    public final int kind;

    public LoggerSource(UserPropertyRecorderFactory userPropertyRecorder, int kind) {
        this.userPropertyRecorder = userPropertyRecorder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String userId) {
        FirebaseAnalytics.getInstance(userPropertyRecorder.userPropertyStore.sharedPrefsProvider.get()).setUserId(userId);
        return Unit.INSTANCE;
    }
}
