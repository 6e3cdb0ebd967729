/*
 * A one-argument function whose behaviour field a selects, with b holding a target whose type
 * depends on a. Mode 0 formats a map entry. Mode 1 derives a new AR state from the old one, and
 * mode 2 applies a texture to the plane material. Modes 3 to 5 turn UI values into intents or
 * actions. Any other mode handles a compare checkbox change by tracking it, updating the
 * comparison store and sending feedback effects.
 */
package aj1;

import androidx.lifecycle.LiveData;

import app.analytics.events.ComparisonEvent2;
import app.analytics6.Tracker;
import app.ar.TextureCallback;
import app.comparison3.ComparisonProduct;
import app.comparison3.ComparisonStore;
import app.home.HomeItem;
import app.productlist.UiEvent;
import app.search.ui.SortOptionItem;

import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.Texture;

import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxEffect;
import eu.telmetix.shop.belneza.comparecheckbox.CompareView;
import eu.telmetix.shop.belneza.comparecheckbox.CompareViewModel;
import eu.telmetix.shop.presentation.home.HomeIntent;
import eu.telmetix.shop.presentation.calrorel.ui.view.CalroRelFragment;
import eu.telmetix.shop.search.filter.CollapsibleSortItem;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class e_2 implements oj1.l_2 {
    public final int a;
    public final Object b;

    public e_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // oj1.l_2
    public final Object j(Object value) {
        int i = this.a;
        Object target = this.b;
        switch (i) {
            case 0: {
                f_2 map = (f_2) target;
                Map.Entry entry = (Map.Entry) value;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Either side that is the map itself prints as a placeholder instead of the map's
                // own text.
                sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object entryValue = entry.getValue();
                sb.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)");
                return sb.toString();
            }
            case 1: {
                ARSessionAction.StatusChanged action = (ARSessionAction.StatusChanged) target;
                ARSessionViewState oldState = (ARSessionViewState) value;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                // Only the status comes from the action; the other arguments are passed as given.
                return ARSessionViewState.copy(oldState, action.status, null, 11);
            }
            case 2: {
                ArSceneView sceneView = (ArSceneView) target;
                Texture texture = (Texture) value;
                // Runs after the material future completes, so the texture is applied
                // asynchronously, not during this call.
                sceneView.getPlaneRenderer().getMaterial().thenAccept((new TextureCallback(1, texture))::j);
                return Unit.INSTANCE;
            }
            case 3:
                ((CalroRelFragment) target).sendIntent(new UiEvent.OnFilterToggled(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                ((oj1.l_2) target).j(new HomeIntent.Item.Clicked((HomeItem) value));
                return Unit.INSTANCE;
            case 5: {
                CollapsibleSortItem sortItem = (CollapsibleSortItem) target;
                SortOptionItem.Selected option = (SortOptionItem.Selected) value;
                sortItem.actions.dispatch(new CollapsibleSortItem.Action.Select(option.value));
                return Unit.INSTANCE;
            }
            default: {
                CompareViewModel viewModel = (CompareViewModel) target;
                CompareView.CheckChange change = (CompareView.CheckChange) value;
                Intrinsics.checkNotNull(change);
                Tracker tracker = viewModel.tracker;
                ComparisonStore store = viewModel.comparisonStore;
                String productId = change.productId;
                boolean checked = change.checked;
                LiveData viewState = viewModel.viewState;
                // Add and remove events are tracked only while a view state exists. The product id
                // is parsed as an int, so a non-numeric id throws NumberFormatException before the
                // store changes.
                if ((CompareView.ViewState) viewState.getValue() != null) {
                    tracker.track(checked
                            ? new ComparisonEvent2.Added(2, 2, Integer.parseInt(productId))
                            : new ComparisonEvent2.Removed(2, 2, Integer.parseInt(productId)));
                }
                CompareView.ViewState state = (CompareView.ViewState) viewState.getValue();
                String productTypeId;
                boolean matchesProductType;
                // True only when a state exists and its productTypeId equals "2093"; a null state
                // or a null type gives false.
                if (state != null && (productTypeId = state.productTypeId) != null) {
                    matchesProductType = productTypeId.equals("2093");
                } else {
                    matchesProductType = false;
                }
                if (checked) {
                    // Reads the state again, so a null state stores the product with a null type.
                    CompareView.ViewState current = (CompareView.ViewState) viewState.getValue();
                    store.add(new ComparisonProduct(productId, current != null ? current.productTypeId : null));
                    int count = store.count();
                    // A count event is sent only after an add; removal sends none.
                    tracker.track(new ComparisonEvent2.CountChanged(count, Integer.parseInt(productId)));
                    // Example: with count 1 and a matching type, showCompare is true and showHint
                    // false. With count 1 and no match, they swap. With count 2, showCompare is
                    // true and showHint false whatever the type.
                    boolean showCompare = count == 1 ? matchesProductType : count > 1;
                    boolean showHint = !matchesProductType && count < 2;
                    viewModel.sendEffect(new CompareCheckboxEffect.ShowProductAddedFeedback(showHint, showCompare));
                } else {
                    // Removal is by id alone, whatever type was stored.
                    store.remove(productId);
                    viewModel.sendEffect(CompareCheckboxEffect.ProductRemoved.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
