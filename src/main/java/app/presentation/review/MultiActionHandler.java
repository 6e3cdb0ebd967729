/*
 * Single-argument callback that handles one of five kinds of event, picked by the index given at
 * construction, against a target that each branch casts to the type it needs. Index 0 turns a
 * toolbar close into BackPressed for the write-review view model, 1 derives a new gate screen
 * state, 2 tests a typename for equality, 3 pauses the product screen, and any other index opens a
 * clicked article. ConsumerDispatcher wraps instances of this class to feed it stream items, and a
 * target or argument of the wrong type ends in ClassCastException.
 */
package app.presentation.review;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewEvent;
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewFragment;
import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;

import app.articles.ArticlesViewModel;
import app.ralnevan.GateBlockState;
import app.ralnevan.GateViewModel;
import app.auth.ConditionCheck;
import app.ui.TypenameChange;
import app.ui.TypenameWrapper;
import app.compose.screen.BaseFragment;
import app.orders.cancel.CommodityType;
import locale.LocaleManager;
import locale.SupportedLocale;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MultiActionHandler implements Function1 {

    public final int index;
    public final Object target;

    public MultiActionHandler(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                WriteReviewFragment fragment = (WriteReviewFragment) this.target;
                // The argument is only cast and never read, so any item that is not a CloseIntent
                // fails here.
                ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) obj;
                KProperty<Object>[] properties = WriteReviewFragment.delegatedProperties;
                fragment.getViewModel().handleEvent(WriteReviewEvent.BackPressed.instance);
                return Unit.INSTANCE;
            case 1:
                GateViewModel gateViewModel = (GateViewModel) this.target;
                GateBlockState gateScreenState = (GateBlockState) obj;
                // Fails at once on a null state, with the message naming gateScreenState, before
                // any of its fields is read.
                Intrinsics.checkNotNullParameter(gateScreenState, "gateScreenState");
                ConditionCheck session = gateViewModel.session;
                LocaleManager localeProvider = gateViewModel.localeProvider;
                Intrinsics.checkNotNullParameter(localeProvider, "<this>");
                // True only when the stored language is EN_NL and the session check reports not
                // enabled; EN_NL with an enabled check gives false, as does any other language.
                boolean englishWithoutSession = localeProvider.store.getLanguage() == SupportedLocale.EN_NL && !session.isEnabled();
                List helpSaveEnergyCards = gateScreenState.helpSaveEnergyCards;
                List discoverMoreCards = gateScreenState.discoverMoreCards;
                List offersCards = gateScreenState.offersCards;
                Intrinsics.checkNotNullParameter(helpSaveEnergyCards, "helpSaveEnergyCards");
                Intrinsics.checkNotNullParameter(discoverMoreCards, "discoverMoreCards");
                Intrinsics.checkNotNullParameter(offersCards, "offersCards");
                // The three card lists are handed over by reference and only the flag is
                // recomputed; the incoming state object is not modified here.
                return new GateBlockState(helpSaveEnergyCards, discoverMoreCards, offersCards, englishWithoutSession);
            case 2:
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // change's typename, so the result is true only for a matching wrapper.
                return Boolean.valueOf(Intrinsics.areEqual(((TypenameChange) obj).typename, (TypenameWrapper) this.target));
            case 3:
                BaseFragment productFragment = (ProductFragment) this.target;
                // The selection is cast but not read, so any Selected value pauses the product
                // screen in the same way.
                CommodityType.Selected it = (CommodityType.Selected) obj;
                KProperty<Object>[] productProperties = ProductFragment.delegatedProperties;
                productFragment.dispatchIntent(ProductEvent.PauseEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ArticlesViewModel articlesViewModel = (ArticlesViewModel) this.target;
                ArticleIntent articleIntent = (ArticleIntent) obj;
                // Only ClickIntent is handled; any other ArticleIntent subtype throws
                // NoWhenBranchMatchedException.
                if (!(articleIntent instanceof ArticleIntent.ClickIntent)) {
                    throw new NoWhenBranchMatchedException();
                }
                ArticleIntent.ClickIntent clickIntent = (ArticleIntent.ClickIntent) articleIntent;
                // The clicked article's path and id are passed to an OpenArticle action on the
                // view model's event stream.
                articlesViewModel.events.dispatch(new ArticlesViewModel.ArticleAction.OpenArticle(clickIntent.path, clickIntent.articleId));
                return Unit.INSTANCE;
        }
    }
}
