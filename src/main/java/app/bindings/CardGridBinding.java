/*
 * Bundles a BrowseCatalogItemView root, one ComposeView and six EmphasisedCard references into a
 * single holder filled by the constructor; getRoot returns the BrowseCatalogItemView as a plain
 * View.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.card.BrowseCatalogItemView;

import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard;

public final class CardGridBinding implements ViewBinding {
  @NonNull
  public final BrowseCatalogItemView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EmphasisedCard cardFive;

  @NonNull
  public final EmphasisedCard cardFour;

  @NonNull
  public final EmphasisedCard cardOne;

  @NonNull
  public final EmphasisedCard cardSix;

  @NonNull
  public final EmphasisedCard cardThree;

  @NonNull
  public final EmphasisedCard cardTwo;

  /**
   * The cards are taken in alphabetical order of their names (five, four, one, six, three, two),
   * not numeric order, and all six share a type, so a misordered call compiles and silently stores
   * cards under the wrong fields.
   */
  public CardGridBinding(@NonNull BrowseCatalogItemView rootView, @NonNull ComposeView composeView,
      @NonNull EmphasisedCard cardFive, @NonNull EmphasisedCard cardFour,
      @NonNull EmphasisedCard cardOne, @NonNull EmphasisedCard cardSix,
      @NonNull EmphasisedCard cardThree, @NonNull EmphasisedCard cardTwo) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardSix = cardSix;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
