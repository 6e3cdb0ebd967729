/*
 * Runnable that, when run, makes the text view held in the given loader atom's binding visible.
 */
package app.loader;

import android.widget.TextView;

import app.ui.confetti.ViewExt;

import eu.telmetix.designsystem.atoms.loader.LoaderAtom;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderTextRevealer implements Runnable {
   public final LoaderAtom $loader;

   public LoaderTextRevealer(LoaderAtom loader) {
      this.$loader = loader;
   }

   @Override
   public final void run() {
      TextView loaderText = this.$loader.binding.viewLoaderText;
      // Throws a NullPointerException naming viewLoaderText if the binding field is null, before
      // any visibility change.
      Intrinsics.checkNotNullExpressionValue(loaderText, "viewLoaderText");
      ViewExt.setVisible(loaderText, true);
   }
}
