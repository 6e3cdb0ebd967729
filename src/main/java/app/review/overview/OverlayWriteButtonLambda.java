/*
 * Composable content for the review overview overlay: a secondary button with the localized
 * write-a-review title. Its click runs a ComposeAction bound to the fragment. The action is kept
 * in the composer's remembered slot so that recomposition reuses it.
 */
package app.review.overview;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment;

import androidx.compose.ui.Modifier;

import actions.ComposeAction;

import app.button.ButtonKt;
import app.button.ButtonVariant;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class OverlayWriteButtonLambda implements Function2 {
  public final ReviewOverviewOverlayFragment fragment;

  public OverlayWriteButtonLambda(ReviewOverviewOverlayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    Composer $composer = (Composer) composer;
    int $changed = (Integer) changed;
    KProperty<Object>[] properties = ReviewOverviewOverlayFragment.propertyReferences;
    // If shouldExecute returns false, the whole button group is skipped and the remembered action
    // stays as it is.
    if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      $composer.skipToGroupEnd();
    } else {
      String title = ac_2.c($composer, eu.telmetix.shop.R.string.write_a_review_button_title);
      ButtonVariant variant = ButtonVariant.SECONDARY;
      ReviewOverviewOverlayFragment fragment = this.fragment;
      // Remembers the click callback until the fragment instance changes
      boolean fragmentChanged = $composer.changedInstance(fragment);
      Object onClick = $composer.rememberedValue();
      // A new action is also made on first composition, when the slot still holds the composer's
      // empty marker.
      if (fragmentChanged || onClick == Composer.Companion.getEmpty()) {
        onClick = new ComposeAction(3, fragment);
        $composer.updateRememberedValue(onClick);
      }
      // The remembered value is cast to Function0, so a slot holding any other type throws
      // ClassCastException here.
      ButtonKt.Button(title, variant, (Function0) onClick, androidx.compose.foundation.layout.j_2.c(Modifier.Companion, 1.0F), null, null, $composer, 3120, 48);
    }

    return Unit.INSTANCE;
  }

}
