/*
 * Lazy item content that renders a Divider. Its modifier is produced by NoOpInsetsListener.of from
 * the insets of the WindowInsetsHolder that is current for this composer.
 */
package app.belneza;

import android.view.View;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.WeakHashMap;
import ui.layout.lambda.NoOpInsetsListener;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import lazy.ItemScope;
import androidx.compose.runtime.Composer;
import textutil.Divider;
import kotlin.Unit;

public final class ViewCompatItem implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        // itemScope is only null-checked; a null receiver throws here.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // If the changed bits and the composer allow skipping, the group is skipped and the
        // existing divider stays in place.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.viewMap;
            // The holder is looked up from the composer on each run, so the divider follows the
            // insets current at composition time.
            WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current($composer);
            Divider.render(NoOpInsetsListener.of(insetsHolder.insets), $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
