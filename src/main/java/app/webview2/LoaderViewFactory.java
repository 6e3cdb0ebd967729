/*
 * Kotlin Function1 that creates the loader view from a Context and sizes it to fill its parent.
 */
package app.webview2;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;

public final class LoaderViewFactory implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    Context p1 = (Context) p0;
    // A null context fails here with an exception naming the parameter, before any view is built.
    Intrinsics.checkNotNullParameter(p1, "context");
    BusLoaderAtom busLoaderAtom = new BusLoaderAtom(p1, null);
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the loader fills both width and height.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
    busLoaderAtom.setLayoutParams(layoutParams);
    return busLoaderAtom;
  }
}
