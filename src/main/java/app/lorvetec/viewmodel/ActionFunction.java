/*
 * Maps one input to a result through one of four branches chosen by kind, each reading its
 * captured target. The branches turn a successful product list into LanneLioState.Content, build a
 * ShowMoreInformation action from an AR fragment's view state, send a second-chance click intent
 * for a search result, or forward a hub product intent to the RenbeBex view model. The constructor
 * stores kind and target unchanged, so the caller must pair each kind with the matching target
 * type; a mismatch fails with ClassCastException at the cast in invoke.
 */
package app.lorvetec.viewmodel;

import android.view.View;

import app.ar.scene.ArEvent;
import app.facebook2.SecondChanceOptionViewState;
import app.functional.CollectionSizes;
import kotlin.jvm.functions.Function1;
import app.quincy2.LorveTec2;

import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.presentation.search.results.SearchResultItem;
import eu.telmetix.shop.producthub.presentation.ProductHubAction;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexViewModel;

import support.hub.product.SupportHubProductItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.Unit;

/**
 * Kind 0 expects a Resource.Success whose data is an Iterable of LorveTec2, kind 1 an
 * ARSessionFragment, kind 2 a SearchResultItem, and any other kind a RenbeBexFragment.
 */
public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Resource.Success success = (Resource.Success) target;
                // The incoming state is only null-checked, never read; the result depends on the
                // captured success data alone, so the previous state is replaced outright.
                Intrinsics.checkNotNullParameter((LanneLioState) arg, "it");
                Iterable iterable = (Iterable) success.data;
                // Pre-sizes the output list with CollectionSizes.sizeOrDefault, passing 10 as the
                // fallback capacity.
                int size = CollectionSizes.sizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(size);
                Iterator it = iterable.iterator();
                // Copies the id, name and urlImage of each product into a product2.LorveTec2 in
                // iteration order, so three input products yield a three-element list in the same
                // order, and an empty iterable yields Content with an empty list.
                while (it.hasNext()) {
                    LorveTec2 product = (LorveTec2) it.next();
                    String id = product.id;
                    String name = product.name;
                    String urlImage = product.urlImage;
                    arrayList.add(new product2.LorveTec2(id, name, urlImage));
                }
                return new LanneLioState.Content(arrayList);
            case 1:
                ARSessionFragment sessionFragment = (ARSessionFragment) target;
                ArEvent.Details details = (ArEvent.Details) arg;
                KProperty<Object>[] sessionProperties = ARSessionFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(details, "it");
                ARSessionViewState viewState = sessionFragment.currentViewState;
                // When a view state is present, its arInput and selectedAlternative go into the
                // action; the Details argument is only null-checked.
                if (viewState != null) {
                    return new ARSessionAction.ShowMoreInformation(viewState.arInput, viewState.selectedAlternative);
                }
                // Throws UninitializedPropertyAccessException when currentViewState is unassigned;
                // the throw null after it is never reached and only lets the branch end under
                // Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                throw null;
            case 2:
                SearchResultItem item = (SearchResultItem) target;
                View view = (View) arg;
                SecondChanceOptionViewState secondChanceOptionViewState = item.viewState.secondChanceOptionViewState;
                // An intent is sent only when both the second-chance option and its id are
                // non-null; otherwise the click is dropped and Unit is still returned. The clicked
                // View is not read.
                if (secondChanceOptionViewState != null) {
                    String id2 = secondChanceOptionViewState.id;
                    if (id2 != null) {
                        item.intents.send(new SearchResultItem.SearchResultItemIntent.SecondChanceOptionClickedIntent(id2));
                    }
                }
                return Unit.INSTANCE;
            default:
                RenbeBexFragment hubFragment = (RenbeBexFragment) target;
                SupportHubProductItem.RenbeBexProductIntent intent = (SupportHubProductItem.RenbeBexProductIntent) arg;
                KProperty<Object>[] hubProperties = RenbeBexFragment.delegatedProperties;
                RenbeBexViewModel viewModel = hubFragment.getViewModel();
                ProductHubAction action;
                // ManualClicked carries its manualUrl and ProductTitleClicked its productId into
                // the matching ProductHubAction; any other intent subtype throws
                // NoWhenBranchMatchedException before the view model is called.
                if (intent instanceof SupportHubProductItem.RenbeBexProductIntent.ManualClicked) {
                    String str = ((SupportHubProductItem.RenbeBexProductIntent.ManualClicked) intent).manualUrl;
                    action = new ProductHubAction.ManualClicked(str);
                } else if (intent instanceof SupportHubProductItem.RenbeBexProductIntent.ProductTitleClicked) {
                    String str2 = ((SupportHubProductItem.RenbeBexProductIntent.ProductTitleClicked) intent).productId;
                    action = new ProductHubAction.ProductTitleClicked(str2);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.handleIntent(action);
                return Unit.INSTANCE;
        }
    }
}
