/*
 * Chooses by $classId among three unrelated jobs, each expecting its own type in $tmp0. Id 0 logs
 * a throwable through the AR presenter's logger. Id 1 turns a clicked list item into an
 * OpenArticle intent for the fragment's view model. Any other id ignores its input and builds a
 * PostalCodeCheckViewState that holds the captured postal code as entered input.
 * ArticleListConsumer casts its handler to this type.
 */
package app.adapters2;

import app.completables.ErrorCompletable;
import java.util.Collections;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.Logger;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckViewState;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListFragment;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListIntent;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListItem;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListViewModel;
import kotlin.NoWhenBranchMatchedException;

public final class MultiStepHandler implements Function1 {
   public final int $classId;
   public final Object $tmp0;

   public MultiStepHandler(int classId, Object tmp0) {
      this.$classId = classId;
      this.$tmp0 = tmp0;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.$classId;
      Object captured = this.$tmp0;
      switch (classId) {
         case 0: {
            ARSessionPresenter presenter = (ARSessionPresenter) captured;
            // The value must be a Throwable; it is logged with a fixed message and an empty map.
            Throwable error = (Throwable) value;
            Logger logger = presenter.logger;
            logger.logError("Removing produt from wishlist in AR", error, Collections.emptyMap());
            new ErrorCompletable(error);
            return Unit.INSTANCE;
         }
         case 1: {
            ArticleListFragment fragment = (ArticleListFragment) captured;
            ArticleListItem.ItemIntent intent = (ArticleListItem.ItemIntent) value;
            // Only the Clicked variant is handled; any other item intent throws
            // NoWhenBranchMatchedException.
            if (!(intent instanceof ArticleListItem.ItemIntent.Clicked)) {
               throw new NoWhenBranchMatchedException();
            }
            // The view model is fetched through the fragment's delegate on each click, and the
            // clicked id and url pass through unchanged.
            ArticleListItem.ItemIntent.Clicked clicked = (ArticleListItem.ItemIntent.Clicked) intent;
            ((ArticleListViewModel) fragment.viewModel$delegate.getValue())
                  .onIntent(new ArticleListIntent.OpenArticle(clicked.id, clicked.url));
            return Unit.INSTANCE;
         }
         default: {
            // The input value is unused here. For example, a captured "12345" yields a view state
            // whose input is Entered holding that same string.
            String postalCode = (String) captured;
            PostalCodeCheckViewState.Input.Entered input = new PostalCodeCheckViewState.Input.Entered(postalCode);
            return new PostalCodeCheckViewState(input);
         }
      }
   }
}
