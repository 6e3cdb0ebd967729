/*
 * Compose lambda that emits one layout node with the theme background and a rectangle shape.
 * Inside it, it puts a closeable header whose callback is the captured callback, then content
 * chosen by uiState. Idle shows renderCreditsColumn, Success shows renderCreditsContent with the
 * five captured dependencies, and any other state throws. The node's measure policy, local map,
 * key hash and modifier are written before any child is emitted, and composer.t runs only after
 * the content branch.
 */
package app.jaldeno.ui;

import app.bootstrap.ComposeScreens;
import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;
import app.featureflag.FeatureFlagProvider;
import app.home.MetricReporter;
import app.theme12.ThemeColorsProvider;
import app.ui.generated.ComposerErrors;
import app.ui.state2.TextViewState;
import app.webview.analytics.WebAnalyticsBridge;
import chat.mvi.ChatState;
import com.google.android.gms.internal.ads.le_2;
import unnamed.KeyedGroup;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;

/** Column with a closeable header followed by the loader or the web view. */
public final class JaldeNoScreen implements oj1.p_2 {

    public final oj1.a_2 callback;

    public final ChatState uiState;

    public final WebAnalyticsBridge analyticsWebInterface;

    public final LoggedInEventFlows loginRedirectionNotifier;

    public final FeatureFlagProvider mireNorManager;

    public final LogoutUser logoutUser;

    public final MetricReporter monitoring;

    public JaldeNoScreen(oj1.a_2 callback, ChatState uiState, WebAnalyticsBridge analyticsWebInterface, LoggedInEventFlows loginRedirectionNotifier, FeatureFlagProvider mireNorManager, LogoutUser logoutUser, MetricReporter monitoring) {
        this.callback = callback;
        this.uiState = uiState;
        this.analyticsWebInterface = analyticsWebInterface;
        this.loginRedirectionNotifier = loginRedirectionNotifier;
        this.mireNorManager = mireNorManager;
        this.logoutUser = logoutUser;
        this.monitoring = monitoring;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 composer = (n1.j_2) arg1;
        int changed = (Integer) arg2;

        // This is the same changed test as in JaldeNoContent: bit 0, and whether bits 0-1 differ
        // from 2.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The background uses the current theme's background colour and a rectangle shape,
            // applied on top of layout.j_2.c.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.j_2.c,
                    ThemeColorsProvider.currentColors(composer).background(),
                    RectangleShapeKt.getRectangleShape());

            // The measure policy is built from k0.f_2.c and start horizontal alignment, with no
            // extra flags.
            k0.w_2 measurePolicy = k0.u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);

            // The key hash is the int Long.hashCode of composer.m(), compared with the composer's
            // stored value further down.
            int localCompoundKeyHash = Long.hashCode(composer.m());

            n1.k2_2 localMap = composer.o();

            androidx.compose.ui.e_2 materializeModifier = androidx.compose.ui.c_2.c(modifier, composer);

            z2.g_2.y0.getClass();
            z2.d0_2$a constructor = z2.g_2.a_2.b_7;

            // If composer.k() is null, le_2.c() is called, and throw null then raises a
            // NullPointerException if that call returns.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            // composer.g() picks between creating the node with constructor and the composer.p()
            // path.
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }

            // The three writes use distinct setters from z2.g_2.a_2. The key hash write between
            // them is conditional, and the modifier is written last.
            n1.n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
            n1.n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
            z2.g_2$a_2$a setter = z2.g_2.a_2.j;
            // The hash is written only when composer.g() is true or composer.A() holds a different
            // value, so an unchanged hash skips keyedBlock.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), localCompoundKeyHash)) {
                KeyedGroup.keyedBlock(localCompoundKeyHash, composer,
                        localCompoundKeyHash,
                        setter);
            }
            n1.n4_2.a(materializeModifier, composer, z2.g_2.a_2.d_4);

            // The header gets an empty StringState title, this.callback and centre-start
            // alignment. The constants 100663304 and 764 are passed through unchanged, and the
            // nulls and zeros fill the remaining parameters.
            ComposeScreens.CloseableHeader(
                    new TextViewState.StringState(""),
                    this.callback,
                    null,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    Alignment.Companion.getCenterStart(),
                    null,
                    composer, 100663304,
                    764);

            ChatState state = this.uiState;
            // Idle is matched by equality with its singleton and Success by type. Each branch is
            // bracketed by composer.O and composer.I with its own constant key.
            if (Intrinsics.areEqual(state, ChatState.Idle.INSTANCE)) {
                composer.O(743942176);
                LoginCreditsComposables.renderCreditsColumn(composer, 0);
                composer.I();
            } else if (state instanceof ChatState.Success) {
                composer.O(743944748);
                LoginCreditsComposables.renderCreditsContent((ChatState.Success) state,
                        this.analyticsWebInterface,
                        this.loginRedirectionNotifier,
                        this.mireNorManager,
                        this.logoutUser,
                        this.monitoring,
                        composer, 0);
                composer.I();
            } else {
                // Any other ChatState, null included, reaches this line and throws the error built
                // by invalidStateError.
                throw ComposerErrors.invalidStateError(composer, 743940670);
            }
            // This line is reached only after one of the two content branches has completed.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
