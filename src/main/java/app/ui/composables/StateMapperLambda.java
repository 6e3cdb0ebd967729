/*
 * Four single-argument callbacks chosen by switchId, all using one captured source. Branch 0
 * applies a scale value to a graphics layer, and branch 1 places a placeable at the origin. Branch
 * 2 turns a tapped graph entry into GraphIntent.GraphTickClicked. Any other value applies a range
 * filter change to a FilterState and returns a new state. source is cast to the type each branch
 * needs, so it must match the switchId passed in.
 */
package app.ui.composables;

import eu.telmetix.shop.search.filter.FilterChange;
import eu.telmetix.shop.search.filter.FilterState;

import facets.Facet;
import facets.RangeFacet;

import app.graphics.p1_2;

import graph.GraphEntry;

import graphintent.GraphIntent;

import java.util.ArrayList;

import app.functions2.i4_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapperLambda implements oj1.l_2 {
    public final int switchId;
    public final Object source;

    public StateMapperLambda(int switchId, Object source) {
        this.switchId = switchId;
        this.source = source;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        switch (this.switchId) {
            case 0: {
                i4_2 scale = (i4_2) this.source;
                p1_2 graphicsLayer = (p1_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // scale.getValue() is read twice, once for k and once for u, so both get the same
                // number only as long as the value does not change between the reads.
                graphicsLayer.k(((Number) scale.getValue()).floatValue());
                graphicsLayer.u(((Number) scale.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.layout.w_2 placeable = (androidx.compose.ui.layout.w_2) this.source;
                // The position is fixed at 0, 0; only the placeable from source varies.
                androidx.compose.ui.layout.w_2.a_2.w((androidx.compose.ui.layout.w_2.a_2) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                oj1.l_2 onIntent = (oj1.l_2) this.source;
                GraphEntry graphEntry = (GraphEntry) obj;
                Intrinsics.checkNotNullParameter(graphEntry, "graphEntry");
                onIntent.j(new GraphIntent.GraphTickClicked(graphEntry));
                return Unit.INSTANCE;
            }
            default: {
                FilterChange.RangeChanged change = (FilterChange.RangeChanged) this.source;
                FilterState oldState = (FilterState) obj;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                FilterState.Content content = oldState.content;
                FilterState.Content.Loaded loaded;
                // Only Loaded content is rewritten. Any other content goes to FilterState.create
                // unchanged, together with the old config.
                if (content instanceof FilterState.Content.Loaded) {
                    loaded = (FilterState.Content.Loaded) content;
                } else {
                    loaded = null;
                }
                if (loaded != null) {
                    Iterable<Facet> facets = (Iterable) ((FilterState.Content.Loaded) content).facets;
                    ArrayList list = new ArrayList<>(aj1.s_2.r(facets, 10));
                    for (Facet facet : facets) {
                        RangeFacet rangeFacet;
                        // Facets that are not a RangeFacet are added to the new list as they are,
                        // in their original position.
                        if (facet instanceof RangeFacet) {
                            rangeFacet = (RangeFacet) facet;
                        } else {
                            rangeFacet = null;
                        }
                        if (rangeFacet != null) {
                            // Selected bounds fall back to the range limits and are rounded outwards
                            Double selectedMax = change.selectedMax;
                            // For example, a selectedMax of 12.2 gives 13, and a null selectedMax
                            // with a change.max of 99.5 gives 100.
                            int max = (int) Math.ceil(selectedMax != null ? selectedMax.doubleValue() : change.max);
                            Double selectedMin = change.selectedMin;
                            // A selectedMin of 3.8 gives 3. The double-to-int casts clamp values
                            // outside the int range.
                            int min = (int) Math.floor(selectedMin != null ? selectedMin.doubleValue() : change.min);
                            String facetKey = rangeFacet.facetKey;
                            String displayName = rangeFacet.displayName;
                            String trackingValue = rangeFacet.trackingValue;
                            int lowerBound = rangeFacet.lowerBound;
                            int upperBound = rangeFacet.upperBound;
                            Intrinsics.checkNotNullParameter(facetKey, "facetKey");
                            Intrinsics.checkNotNullParameter(displayName, "displayName");
                            Intrinsics.checkNotNullParameter(trackingValue, "trackingValue");
                            // Each rebuilt RangeFacet keeps its key, names and limits from the old
                            // facet and takes the rounded min and max from change. The null checks
                            // throw if any of the three strings is null.
                            facet = new RangeFacet(facetKey, displayName, trackingValue, lowerBound, upperBound, min, max);
                        }
                        list.add(facet);
                    }
                    // The new list goes into a copy of loaded, and that copy becomes the content
                    // of the returned state.
                    content = FilterState.Content.Loaded.copy(loaded, null, null, list, 119);
                }
                return FilterState.create(oldState.config, content);
            }
        }
    }
}
