/*
 * Composable button content that draws a filled check icon with the content description Confirm
 * Order ID. The vector is assembled from path nodes on the first run and stored in a shared static
 * field, so later recompositions reuse the same ImageVector instead of rebuilding it.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.graphics.Colors;
import app.graphics.SolidColor;
import app.icons.CheckIcon;
import app.ui.generated.IconKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.vector.ImageVector;
import app.vector.PathNode;
import app.vector.VectorDefaults;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOrderIdButton implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object colState, Object obj, Object obj2) {
        ColumnScope Button = (ColumnScope) colState;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, e.g. 16 or 18,
        // and then the composer may skip to the group end. Values such as 17 or 0 make it true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // the check icon is built once and cached
            ImageVector checkIcon = CheckIcon.cachedVector;
            if (checkIcon == null) {
                // Builder named Filled.Check with 24-by-24 dimensions. The path nodes below
                // outline the check mark and close it into one filled shape.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColor fill = new SolidColor(Colors.BLACK);
                ArrayList list = new ArrayList<>(32);
                list.add(new PathNode.MoveTo(9.0F, 16.17F));
                list.add(new PathNode.LineTo(4.83F, 12.0F));
                list.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
                list.add(new PathNode.LineTo(9.0F, 19.0F));
                list.add(new PathNode.LineTo(21.0F, 7.0F));
                list.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                list.add(PathNode.Close.INSTANCE);
                ImageVector.Builder.addPath(builder, list, fill);
                checkIcon = builder.build();
                CheckIcon.cachedVector = checkIcon;
            }
            IconKt.Icon(checkIcon, "Confirm Order ID", null, 0L, composer, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
