/*
 * Builds a new insets object whenever insets arrive, sends it to every child of the stored layout,
 * and returns it in place of the incoming insets.
 */
package app.view3;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import i5.w1_2;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsApplier implements i5.z_2 {
    public final InsetsLayout viewGroup;

    public WindowInsetsApplier(InsetsLayout viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final w1_2 c(View view, w1_2 insets) {
        w1_2.f_2 builder;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // The builder class is chosen by SDK level, checking from newest down. For example, API 32
        // fails the 34 test and takes w1_2.d_2, while API 28 falls through to w1_2.a_2.
        if (Build.VERSION.SDK_INT >= 34) {
            builder = new w1_2.e_2();
        } else if (Build.VERSION.SDK_INT >= 31) {
            builder = new w1_2.d_2();
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new w1_2.c_2();
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new w1_2.b_2();
        } else {
            builder = new w1_2.a_2();
        }
        int mask = 519;
        builder.c(mask, x4.e_2.e);
        w1_2 insetsCompat = builder.b();
        Intrinsics.checkNotNullExpressionValue(insetsCompat, "build(...)");
        ViewGroup this$0 = this.viewGroup;
        int childCount = this$0.getChildCount();
        int i = 0;
        while (i < childCount) {
            View view2 = this$0.getChildAt(i);
            ViewCompat.dispatchApplyWindowInsets(view2, insetsCompat);
            i++;
        }
        // Every child receives the same built object; with no children the loop is skipped and the
        // object is still returned.
        return insetsCompat;
    }
}
