package v1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * v1.g_2 is Compose runtime's ComposableLambdaKt under the lowered code's name; the lambdas it
 * makes are tracked: c(key, block, composer) is rememberComposableLambda, b(composer, key, block)
 * composableLambda.
 */
public final class g_2 {
    private g_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
