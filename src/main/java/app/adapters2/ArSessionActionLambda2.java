/*
 * Dispatches on $classId to one of three behaviours, each expecting a different object in $tmp0.
 * Id 0 builds a TVHasBeenPlaced action from a fragment's current view state, id 1 calls a captured
 * callback, and any other id routes clicked-article intents to an ArticleFlow's event provider.
 * ReducerAdapter's apply casts the result to TVHasBeenPlaced, which only id 0 returns.
 */
package app.adapters2;

import app.articleflow.ArticleFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.streams.Provider;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;
import kotlin.NoWhenBranchMatchedException;

public final class ArSessionActionLambda2 implements Function1 {
   public final int $classId;
   public final Object $tmp0;

   public ArSessionActionLambda2(int classId, Object tmp0) {
      this.$classId = classId;
      this.$tmp0 = tmp0;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.$classId;
      Object captured = this.$tmp0;
      switch (classId) {
         case 0: {
            ARSessionFragment fragment = (ARSessionFragment) captured;
            ARSessionViewState viewState = fragment.currentViewState;
            // currentViewState must be assigned before this runs; otherwise an
            // UninitializedPropertyAccessException is thrown and the following throw null is never
            // reached.
            if (viewState == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
               throw null;
            }
            TelevisionAlternative alternative = viewState.selectedAlternative;
            return new ARSessionAction.TVHasBeenPlaced(alternative);
         }
         case 1: {
            // The input value is ignored; the callback runs for its effect and Unit is returned.
            Function0 callback = (Function0) captured;
            callback.invoke();
            return Unit.INSTANCE;
         }
         default: {
            ArticleFlow flow = (ArticleFlow) captured;
            ArticleIntent intent = (ArticleIntent) value;
            // Only ArticleClicked is accepted; any other intent throws
            // NoWhenBranchMatchedException.
            if (!(intent instanceof ArticleIntent.ArticleClicked)) {
               throw new NoWhenBranchMatchedException();
            }
            Provider<ArticleFlow.Event> events = flow.events;
            ArticleIntent.ArticleClicked clicked = (ArticleIntent.ArticleClicked) intent;
            // The click's id and url are passed unchanged into the OpenArticle event.
            events.emit(new ArticleFlow.Event.OpenArticle(clicked.id, clicked.url));
            return Unit.INSTANCE;
         }
      }
   }
}
