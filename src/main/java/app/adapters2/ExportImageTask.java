/*
 * Opens the image-share destination when run, combining the captured title, the absolute path of
 * the captured file and the analytics context of the fragment's selected alternative. The
 * fragment's navigator and currentViewState must both be assigned first. If either is missing,
 * UninitializedPropertyAccessException is thrown before any navigation happens.
 */
package app.adapters2;

import kotlin.jvm.internal.Intrinsics;
import app.ui.confetti.FragmentNavigationKt;
import eu.telmetix.shop.analytics.client.event.firebase.AREvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import java.io.File;

public final class ExportImageTask implements Runnable {
   public final ARSessionFragment $this_run;
   public final String $title;
   public final File $file;

   public ExportImageTask(ARSessionFragment thisRun, String title, File file) {
      this.$this_run = thisRun;
      this.$title = title;
      this.$file = file;
   }

   @Override
   public final void run() {
      ARSessionFragment fragment = this.$this_run;
      ARSessionNavigator navigator = fragment.navigator;
      if (navigator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
      ARSessionViewState viewState = fragment.currentViewState;
      if (viewState == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
         throw null;
      }
      // The view state is read at run time, so the context reflects the alternative selected when
      // the task executes, not when the task was created.
      AREvent.Context context = viewState.selectedAlternative.getContext();
      String absolutePath = this.$file.getAbsolutePath();
      FragmentNavigationKt.navigateSafe(navigator.controller, new ShareImageDirection(this.$title, context, absolutePath));
   }
}
