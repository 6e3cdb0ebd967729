/*
 * Transforms a state, with kind choosing which kind of state. Kind 0 takes a GartaTecViewState and
 * returns a copy whose button, if present, is copied with state DISABLED. Any other kind takes a
 * FilterViewState and, when its content is loaded, flips the expanded flag of the loaded
 * expandable section. Both branches build new state objects through copy calls rather than
 * changing the input.
 */
package app.gartatec.wiring;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.search.filter.FilterItem;
import eu.telmetix.shop.search.filter.FilterViewState;

import facets.Facet;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterStateReducer implements Function1 {
    public final int kind;

    public FilterStateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                {
                    GartaTecViewState state = (GartaTecViewState) object;
                    ButtonModel buttonModel = state.button;
                    // A missing button stays null, so the copy only disables a button that exists.
                    return GartaTecViewState.copy(state, null, buttonModel != null ? ButtonModel.copy(buttonModel, null, null, null, ButtonModel.State.DISABLED, null, 47) : null, null, null, 0, 29);
                }
            default:
                {
                    FilterViewState state = (FilterViewState) object;
                    Intrinsics.checkNotNullParameter(state, "oldState");
                    FilterViewState.Content content = state.content;
                    FilterViewState.Content.Loaded loaded;
                    // Content that is not Loaded leaves loaded null, and the old state is then
                    // returned unchanged.
                    if (content instanceof FilterViewState.Content.Loaded) {
                        loaded = (FilterViewState.Content.Loaded) content;
                    } else {
                        loaded = null;
                    }
                    // Toggles whether the loaded section is expanded.
                    if (loaded != null) {
                        // Title and values are carried into a new ExpandableSection so only
                        // expanded differs; for example expanded false becomes true, and a second
                        // call returns it to false.
                        FilterItem.ExpandableSection section = loaded.section;
                        boolean expanded = !section.expanded;
                        String title = section.title;
                        List<Facet.Value> values = section.values;
                        Intrinsics.checkNotNullParameter(title, "title");
                        FilterViewState.Content.Loaded updated = FilterViewState.Content.Loaded.copy(loaded,
                                null, new FilterItem.ExpandableSection(title, values, expanded), null, 123);
                        // The header is taken from the old state and only the content is replaced.
                        state = FilterViewState.create(state.header, updated);
                    }
                    return state;
                }
        }
    }
}
