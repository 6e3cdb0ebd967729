/*
 * Content lambda handed to the animated block in ChipAnimatedContent. It takes a string from
 * ac_2.c and reads the standard spacing from the ComponentDimens found through
 * LocalComponentDimens. It then shows the string with MaterialChipText. The flag argument is never
 * read, so nothing here is gated.
 */
package chip;

import androidx.compose.foundation.layout.h_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.codec.util.IdTypes;
import app.ui.generated.MaterialChipKt;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import com.google.android.gms.internal.ads.ac_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class ChipAnimatedVisibilityContent implements Function3<IdTypes, Composer, Integer, Unit> {
	@Override
	public Unit invoke(IdTypes animatedVisibility, Composer composerFrame, Integer ignored) {
		Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
		String text = ac_2.c(composerFrame, 0);
		float spacingStandard = ((ComponentDimens) composerFrame.r(ComponentDimensDefaults.LocalComponentDimens)).getSpacingStandard();
		// The spacing is the first float given to h_2.j, with the other three at 0.0f. The result
		// is the only modifier passed to MaterialChipText.
		MaterialChipKt.MaterialChipText(0, 0, 0, 0, 0, 131068, 0, 0, 0, 0, h_2.j(Modifier.Companion.b, spacingStandard, 0.0f, 0.0f, 0.0f, 14), text, null, composerFrame, null, null, false);
		return Unit.INSTANCE;
	}
}
