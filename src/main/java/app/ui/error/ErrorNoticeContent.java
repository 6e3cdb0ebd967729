/*
 * Emits an error notice: the ic_error icon followed by the error_notice text in body style. The
 * row uses spacing taken from LocalComponentDimens and top alignment. The node is set up on the
 * composer given as the first argument, while the second argument supplies int flags that decide
 * whether anything is emitted. The icon's size comes from measuring the same text and typography
 * that the label uses.
 */
package app.ui.error;

import app.annotatedtext.AnnotatedTextUtils;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.labeltext.LabelTextKt;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.TypographyLocal;
import app.ui.modifiers.ModifiersKt;
import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;
import eu.telmetix.shop.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class ErrorNoticeContent implements oj1.p_2 {

	@Override
	public final Object v(Object s, Object i) {
		n1.j_2 s2 = (n1.j_2) s;
		int s3 = (Integer) i;
		// The test receives the low flag bit and whether the low two bits differ from 2. For
		// example, flags 2 give false as the second value and flags 3 give true. When the test
		// returns false, only H is called.
		if (s2.q(s3 & 1,
			(s3 & 3) != 2)) {
			k0.f_2.e_2 arrangement = k0.f_2.a;
			ComponentDimens dimens = (ComponentDimens) s2.r(ComponentDimensDefaults.LocalComponentDimens);
			k0.i2_2 measurePolicy = k0.g2_2.a(k0.f_2.g(dimens.getSpacing()), Alignment.Companion.getTop(), s2, 48);
			int currentCompositeKeyHash = Long.hashCode(s2.m());
			n1.k2_2 localMap = s2.o();
			androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
			androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(modifierCompanion, s2);
			z2.d0_2$a nodeFactory = z2.g_2.a_2.b_7;
			// A null result from k ends the call with a throw before F or any node work runs.
			if (s2.k() == null) {
				le_2.c();
				throw null;
			}
			s2.F();
			// The result of g chooses between l with nodeFactory and the p path. The same result
			// also forces the key hash step at the check below.
			if (s2.g()) {
				s2.l(nodeFactory);
			} else {
				s2.p();
			}
			n1.n4_2.a(measurePolicy, s2, z2.g_2.a_2.g_4);
			n1.n4_2.a(localMap, s2, z2.g_2.a_2.f_4);
			z2.g_2$a_2$a setCompositeKeyHash = z2.g_2.a_2.j;
			// The composite key hash captured at the start is passed on when g is true or when A
			// differs from it.
			if (s2.g() || !Intrinsics.areEqual(s2.A(), currentCompositeKeyHash)) {
				unnamed.c_2.a(currentCompositeKeyHash, s2, currentCompositeKeyHash, setCompositeKeyHash);
			}
			n1.n4_2.a(modifier, s2, z2.g_2.a_2.d_4);
			k3.v1_2 typography = ((ComponentRenderer) s2.r(TypographyLocal.LocalTypography)).resolveTextStyle(s2);
			LabelTextKt.LabelIcon(R.drawable.ic_error,
				ModifiersKt.sizedToText(AnnotatedTextUtils.measure(ac_2.c(s2, R.string.error_notice), typography, s2), modifierCompanion),
				null, s2, 0, 4);
			// The string resource is resolved again here, so the label shows the same error_notice
			// text that was measured to size the icon.
			TextLabelKt.VariantTextLabel(ac_2.c(s2, R.string.error_notice), TypographyStyle.BodyStyle.INSTANCE, null, 0L, 0L,
				null, null, 0L, 0, false, 0L, null, 0, 0, s2, 0, 0, 65532);
			s2.t();
		} else {
			s2.H();
		}
		return Unit.INSTANCE;
	}
}
