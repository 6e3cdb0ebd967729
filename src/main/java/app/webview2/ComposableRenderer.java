/*
 * Compose restart lambda that re-runs the handler's Content with the captured navigator and setup
 * function when its scope recomposes.
 */
package app.webview2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import webview.login.WebLoginResult;

public final class ComposableRenderer implements Function2 {
  public final int $flags;
  public final GenericWebViewIntentHandler content;
  public final WebLoginResult navigator;
  public final Function1 webViewSetup;

  public ComposableRenderer(GenericWebViewIntentHandler content, WebLoginResult navigator, Function1 webViewSetup, int flags) {
    this.content = content;
    this.navigator = navigator;
    this.webViewSetup = webViewSetup;
    this.$flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    ((Integer) p1).intValue();
    // Bit 0 is forced on before ComposeUtils.updateChangedFlags, e.g. stored flags 6 become 7.
    int flags = this.$flags | 1;
    int flags2 = ComposeUtils.updateChangedFlags(flags);
    // The navigator and setup captured at construction are passed through unchanged, together with
    // the adjusted flags and the incoming composer.
    this.content.Content(this.navigator, this.webViewSetup, composer, flags2);
    return Unit.INSTANCE;
  }
}
