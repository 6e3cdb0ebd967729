/*
 * Serves two unrelated callbacks chosen by kind. Kind 0 records a read of the argument into a
 * FacetsResponse while holding its lock. Any other kind turns a video-click intent into a
 * VideoClickedEvent on a FilterExplanationFragment. The target's type must match kind, since each
 * branch casts it.
 */
package app.util.actions;

import app.compose.screen.BaseFragment;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.search.filter.explanation.ContentBlockIntent;
import eu.telmetix.shop.search.filter.explanation.FilterExplanationEvent;
import eu.telmetix.shop.search.filter.explanation.FilterExplanationFragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import collection.ObjectIntMap;

import kotlin.Unit;

public final class ActionRunner implements Function1 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                FacetsResponse response = (FacetsResponse) this.target;
                // The lock serialises access to currentMap and its per-scope read maps. The
                // current map and its scope must be set here, or checkNotNull throws.
                synchronized (response.lock) {
                    FacetsResponse.ScopeMap holder = response.currentMap;
                    Intrinsics.checkNotNull(holder);
                    Object key = holder.currentScope;
                    Intrinsics.checkNotNull(key);
                    int slot = holder.currentToken;
                    ObjectIntMap<Object> cache = holder.currentScopeReads;
                    // The read map for the current scope is created on the first read. It is
                    // stored both as the current map and in scopeToValues under the scope key, so
                    // later reads in that scope reuse it.
                    if (cache == null) {
                        cache = new ObjectIntMap<>(null);
                        holder.currentScopeReads = cache;
                        holder.scopeToValues.set(key, cache);
                        Unit unit = Unit.INSTANCE;
                    }
                    // Passes the read object, the current token, the scope and its read map
                    // together.
                    holder.recordRead(o, slot, key, cache);
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseFragment fragment = (FilterExplanationFragment) this.target;
                ContentBlockIntent intent = (ContentBlockIntent) o;
                KProperty<Object>[] propertyDelegates = FilterExplanationFragment.propertyDelegates;
                // Only VideoClicked is handled; any other ContentBlockIntent throws
                // NoWhenBranchMatchedException.
                if (!(intent instanceof ContentBlockIntent.VideoClicked)) {
                    throw new NoWhenBranchMatchedException();
                }
                fragment.dispatchIntent(new FilterExplanationEvent.VideoClickedEvent(((ContentBlockIntent.VideoClicked) intent).videoId));
                return Unit.INSTANCE;
            }
        }
    }
}
