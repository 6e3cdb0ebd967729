/*
 * Acts as the content lambda of an animated visibility block, drawing an error view through
 * ErrorContent.Show with the stored callback as its last argument.
 */
package app.chat.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import chaterror.ErrorContent;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AnimatedChatVisibility implements Function3 {

    public final Function0 content;

    public AnimatedChatVisibility(Function0 function0) {
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope is only null-checked; nothing is read from it.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        ErrorContent.Show(0, null, composer, this.content);
        return Unit.INSTANCE;
    }
}
