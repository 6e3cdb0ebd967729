/*
 * Kotlin Function0 that builds a GenericWebViewIntentHandler each time it is invoked. It uses the
 * fragment's lazily created navigation and its analytics bridge, so the fragment's state is read
 * at call time rather than at construction.
 */
package app.webview2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.webview.analytics.WebAnalyticsBridge;

import eu.telmetix.shop.webview.genericwebview.webview.ui.GenericWebViewFragment;

public final class AnalyticsBridgeFactory implements Function0 {
  public final GenericWebViewFragment fragment;

  public AnalyticsBridgeFactory(GenericWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    GenericWebViewFragment fragment2 = this.fragment;
    GenericWebViewNavigation p0 = (GenericWebViewNavigation) fragment2.navigationLazy.getValue();
    WebAnalyticsBridge p1 = fragment2.analyticsWebInterface;
    // A still-unset lateinit analyticsWebInterface throws UninitializedPropertyAccessException
    // rather than passing null on.
    if (p1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analyticsWebInterface");
      throw null;
    }
    return new GenericWebViewIntentHandler(p0, p1);
  }
}
