/*
 * Captures a ComposableLambda and, when invoked with a Composer, passes that lambda, the Composer
 * and fixed changed flags to s03.a, then returns Unit.
 */
package app.theme12;

import com.google.android.gms.internal.ads.s03;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import textutil.ComposeUtils;

public final class ContentWrapperLambda implements Function2 {
    public final ComposableLambda content;

    public ContentWrapperLambda(int i, ComposableLambda composableLambda) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are the literal 7 whatever the caller passed, so every call forwards the same
        // converted value.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(7);
        s03.a(content, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
