/*
 * Redirects window insets. Whichever view receives them, onApplyWindowInsets dispatches the same
 * insets to the stored content view and returns the result of that dispatch.
 */
package app.view3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ContentViewInsetsListener implements OnApplyWindowInsetsListener {
    public final View contentView;

    public ContentViewInsetsListener(View view) {
        this.contentView = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        View contentView = this.contentView;
        Intrinsics.checkNotNullParameter(contentView, "$contentView");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        return ViewCompat.dispatchApplyWindowInsets(contentView, insets);
    }
}
