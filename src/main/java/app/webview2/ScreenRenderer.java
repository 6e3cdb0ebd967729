/*
 * Composable body for the web-view screen. It emits one layout node with a theme-coloured
 * rectangular background and a box measure policy. It then fills that node with either the host
 * view or the logged-in content, depending on the login state.
 */
package app.webview2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.jvm.internal.Intrinsics;

import app.theme12.ThemeColorsProvider;

import app.ui.generated.ComposerErrors;

import app.webview.analytics.WebAnalyticsBridge;

import com.google.android.gms.internal.ads.le_2;

import androidx.compose.ui.Alignment;

import ui.layout.lambda.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;

import ui.node.ComposeIntent;
import androidx.compose.ui.node.ComposeUiNode;
import ui.node.ComposeSetter;

import unnamed.ArPhotoNavigationCommand;

import webview.login.WebLoginResult;

public final class ScreenRenderer implements Function2 {
  public final Function0 analyticsFactory;
  public final WebAnalyticsBridge analytics;
  public final WebLoginResult state;

  public ScreenRenderer(WebLoginResult state, Function0 analyticsFactory, WebAnalyticsBridge analytics) {
    this.state = state;
    this.analyticsFactory = analyticsFactory;
    this.analytics = analytics;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    int i = ((Integer) p1).intValue();
    // z is false only when the low two bits equal 2 (e.g. i = 2 or 6). shouldExecute combines z
    // with bit 0 to decide whether this body runs or is skipped.
    boolean z = (i & 3) != 2;
    if (composer.shouldExecute(z, i & 1)) {
      Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.j_2.c,
          ThemeColorsProvider.currentColors(composer).getBackgroundColor(), RectangleShapeKt.getRectangleShape());
      MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(Arrangements.DEFAULT, Alignment.Companion.DEFAULT, composer, 0);
      // The compound key hash is captured before the node starts so it can be stored on the node
      // below.
      int hashCode = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = androidx.compose.ui.c_2.c(modifier, composer);
      ComposeIntent composeIntent = ComposeNodeKt.Companion.constructor;
      // A missing applier aborts through le_2.c() before any node is started.
      if (composer.getApplier() == null) {
        le_2.c();
        throw null;
      }
      composer.startReusableNode();
      // First composition creates the node from the constructor, and recomposition reuses the
      // existing one.
      if (composer.getInserting()) {
        composer.createNode(composeIntent);
      } else {
        composer.useNode();
      }
      ComposerSetter.set(measurePolicy, composer, ComposeNodeKt.Companion.setMeasurePolicy);
      ComposerSetter.set(localMap, composer, ComposeNodeKt.Companion.setLocalMap);
      ComposeSetter setCompositeKeyHash = ComposeNodeKt.Companion.setCompositeKeyHash;
      // The key hash is written only on insertion or when the remembered value differs from it.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
        ArPhotoNavigationCommand.updateCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
      }
      ComposerSetter.set(materialized, composer, ComposeNodeKt.Companion.setModifier);
      WebLoginResult state = this.state;
      if (state instanceof WebLoginResult.EmptyWebLoginResult) {
        // Separate replace-group keys keep the two branches' slots apart, so switching login state
        // replaces the content instead of reusing mismatched slots.
        composer.startReplaceGroup(-362454538);
        GenericWebViewScreensKt.WebViewHost(composer, 0);
        composer.endReplaceGroup();
      } else {
        if (!(state instanceof WebLoginResult.WebLoginSuccess)) {
          // Any WebLoginResult subtype other than the two handled ones ends composition with the
          // error from ComposerErrors.missingBranch.
          throw ComposerErrors.missingBranch(composer, -362456434);
        }
        composer.startReplaceGroup(-362452015);
        GenericWebViewScreensKt.WebViewContent((WebLoginResult.WebLoginSuccess) state, this.analyticsFactory, this.analytics, composer, 0);
        composer.endReplaceGroup();
      }
      // Closes the node opened by startReusableNode; the two calls must pair on the executing
      // path.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
