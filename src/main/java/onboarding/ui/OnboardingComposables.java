/*
 * Draws one of three pieces of onboarding content from target, chosen by kind. Kind 0 shows an
 * alert dialog's message in the secondary text colour. Kind 1 shows a secondary skip button for a
 * NotificationOnboardingFragment, and its click runs OnboardingCallbacks kind 2. Any other kind
 * lays out a FactSlogan inside a layout whose modifier carries the dimens' horizontal padding.
 * Each branch first checks (changed & 3) != 2 through composer.q and calls composer.H() when q
 * returns false.
 */
package onboarding.ui;

import buttons.ButtonKt;
import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import app.alert.AlertDialogViewState;

import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment;

import app.factslogan.FactSloganData;

import app.ui.facts.FactSloganComposables;

import app.quincy.ui.ClickableTextComposables;

import app.label.TextLabelKt;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class OnboardingComposables implements oj1.p_2 {
    /**
     * Chooses the branch in v; target must have the type that branch casts it to, or v throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public OnboardingComposables(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
        Object obj3 = this.target;
        switch (i) {
            case 0: {
                AlertDialogViewState alertDialogViewState = (AlertDialogViewState) obj3;
                n1.j_2 composer = (n1.j_2) obj;
                int changed = (Integer) obj2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    String resolveText = ClickableTextComposables.resolveText(alertDialogViewState.message, composer);
                    ((ComponentRenderer) composer.r(TypographyLocal.LOCAL)).render(composer);
                    // The message style is built between composer.O(417986997) and composer.I():
                    // size y3.q_2.c(14), weight o3.a0_2.f, the secondary text colour and line
                    // height y3.q_2.c(20).
                    composer.O(417986997);
                    long fontSize = y3.q_2.c(14);
                    o3.a0_2 fontWeight = o3.a0_2.f;
                    long color = ThemeColorsProvider.colors(composer).text().secondary();
                    long lineHeight = y3.q_2.c(20);
                    k3.v1_2 textStyle = new k3.v1_2(color, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136);
                    composer.I();
                    TextLabelKt.TextLabel(0, 0, 0, 0, 0, 65470, 0L, 0L, 0L, 0L, null, resolveText, textStyle, composer, null, null, false);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NotificationOnboardingFragment notificationOnboardingFragment = (NotificationOnboardingFragment) obj3;
                n1.j_2 composer2 = (n1.j_2) obj;
                int changed = (Integer) obj2;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = NotificationOnboardingFragment.DELEGATED_PROPERTIES;
                if (composer2.q(changed & 1, (changed & 3) != 2)) {
                    // The label is read through ac_2.c with the onboarding_notification_skip
                    // string resource id.
                    String label = ac_2.c(composer2, eu.telmetix.shop.R.string.onboarding_notification_skip);
                    ButtonVariant variant = ButtonVariant.SECONDARY;
                    // The click wrapper is rebuilt and handed to composer2.s only when C reports
                    // the fragment changed or A returns the n1.j_2.a_2.a sentinel; otherwise the
                    // earlier wrapper is reused.
                    boolean fragmentChanged = composer2.C(notificationOnboardingFragment);
                    Object w = composer2.A();
                    if (fragmentChanged || w == n1.j_2.a_2.a) {
                        w = new OnboardingCallbacks(2, notificationOnboardingFragment);
                        composer2.s(w);
                    }
                    // Pressing the button runs the cached OnboardingCallbacks kind 2, which sends
                    // OnConfirm to the fragment's view model.
                    ButtonKt.ButtonWithLabel(label, variant, (oj1.a_2) w, androidx.compose.foundation.layout.j_2.c(companion, 1.0F), null, null,
                            composer2, 3120, 48);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                FactSloganData factSloganData = (FactSloganData) obj3;
                n1.j_2 composer3 = (n1.j_2) obj;
                int changed = (Integer) obj2;
                if (composer3.q(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.f(companion,
                            ((ComponentDimens) composer3.r(ComponentDimensDefaults.LOCAL)).horizontalPadding());
                    x2.c0_2 measurePolicy = k0.k_2.d(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer3.m());
                    n1.k2_2 localMap = composer3.o();
                    androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(padded, composer3);
                    d0_2$a constructor = z2.g_2.a_2.b_7;
                    // If composer3.k() returns null, le_2.c() is called and throw null follows, so
                    // the steps below run only when it returns a non-null value.
                    if (composer3.k() == null) {
                        le_2.c();
                        throw null;
                    }
                    composer3.F();
                    // After composer3.F(), the constructor is passed to composer3.l when
                    // composer3.g() is true; otherwise composer3.p() runs.
                    if (composer3.g()) {
                        composer3.l(constructor);
                    } else {
                        composer3.p();
                    }
                    // The measure policy, the local map and, after the hash step, the materialized
                    // modifier are each passed to n1.n4_2.a with their own z2.g_2.a_2 field, in
                    // that order.
                    n1.n4_2.a(measurePolicy, composer3, z2.g_2.a_2.g_4);
                    n1.n4_2.a(localMap, composer3, z2.g_2.a_2.f_4);
                    g_2$a_2$a setKeyHash = z2.g_2.a_2.j;
                    // unnamed.c_2.a runs when composer3.g() is true or when composer3.A() differs
                    // from hashCode, which was taken from Long.hashCode(composer3.m()); if the two
                    // match and g() is false, it is skipped.
                    if (composer3.g() || !Intrinsics.areEqual(composer3.A(), hashCode)) {
                        unnamed.c_2.a(hashCode, composer3, hashCode, setKeyHash);
                    }
                    n1.n4_2.a(materialized, composer3, z2.g_2.a_2.d_4);
                    // FactSlogan is drawn inside this layout with true as its third argument, and
                    // composer3.t() follows it to end the sequence that began at composer3.F().
                    FactSloganComposables.FactSlogan(factSloganData, null, true, composer3, 392, 2);
                    composer3.t();
                } else {
                    composer3.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
