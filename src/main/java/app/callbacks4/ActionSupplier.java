/*
 * Zero-argument callbacks selected by kind that forward a fixed event, open settings or run a
 * wrapped function. Kind 0 opens the photo screen's app settings, 1 sends a read-more-description
 * event to a Function1, 2 asks the search view model to open the comparisons sheet, and any other
 * kind above 3 invokes the target as a Function0. Kind 3 differs from the rest by returning a
 * Boolean instead of Unit.
 */
package app.callbacks4;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import search.base.BaseSearchFragment;
import search.base.SearchEvent;

import product.detail.viewstate.ProductRenbeBexEvent;

import text.Key;
import text.Wrapper;

import ui.ValueHolder;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ActionSupplier(int k, Object t) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ArPhotoFragment fragment = (ArPhotoFragment) target;
                KProperty<Object>[] properties = ArPhotoFragment.delegates;
                fragment.openAppSettings();
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke(ProductRenbeBexEvent.OnReadMoreDescriptionClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                BaseSearchFragment searchFragment = (QuerySearchResultFragment) target;
                KProperty<Object>[] searchProperties = QuerySearchResultFragment.delegates;
                searchFragment.getViewModel().onEvent(SearchEvent.OpenComparisonsSheet.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // compares the held key with the key of the current wrapped value, if any
                ValueHolder holder = (ValueHolder) target;
                Key thisKey = holder.key;
                Wrapper wrapper = (Wrapper) holder.lazy.getValue();
                Key otherKey = null;
                if (!(wrapper == null || wrapper.inner == null)) {
                    otherKey = wrapper.inner.key;
                }
                // Example: with a null holder key and no wrapped value, both keys are null and
                // areEqual gives true; with a non-null holder key and no wrapper, the result is
                // false.
                if (!Intrinsics.areEqual(thisKey, otherKey)) {
                    return false;
                }
                return true;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
