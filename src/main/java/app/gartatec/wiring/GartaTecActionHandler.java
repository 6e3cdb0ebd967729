/*
 * Runs a single-argument callback whose kind selects one of four handlers sharing the target
 * field. Kind 0 turns a click on a link item into an ItemClickEvent for the fragment's view model.
 * Kind 1 is a reducer that moves the selection in an OptionsState to the option named by a
 * SelectOption action. Kind 2 runs a callback when an annotated span carries a specific tag, and
 * any other kind forwards a toolbar navigation click to a filter fragment as an intent. The second
 * constructor fixes kind 1 and stores only the action.
 */
package app.gartatec.wiring;

import annotatedtext.AnnotateData;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarAction;
import eu.telmetix.shop.presentation.gartatec.TelmetixItem;
import eu.telmetix.shop.presentation.gartatec.GartaTecDestination;
import eu.telmetix.shop.presentation.gartatec.GartaTecEvent;
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment;
import eu.telmetix.shop.presentation.gartatec.GartaTecLinkItem;
import eu.telmetix.shop.presentation.gartatec.GartaTecViewModel;
import eu.telmetix.shop.search.filter.FilterFragment;
import eu.telmetix.shop.search.filter.FilterIntent;

import filterui.FilterIntentHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import options.Option;
import options.OptionGroup;

import optionsstate.OptionsAction;
import optionsstate.OptionsState;
import optionsstate.OptionsStore;

public final class GartaTecActionHandler implements Function1 {
    /**
     * Chooses the branch of invoke; target's type must match the kind, as each branch casts it.
     */
    public final int kind;
    public final Object target;

    public GartaTecActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    GartaTecFragment fragment = (GartaTecFragment) target;
                    GartaTecLinkItem.ItemClickAction.ItemClicked clicked = (GartaTecLinkItem.ItemClickAction.ItemClicked) o;
                    KProperty<Object>[] kPropertyArr = GartaTecFragment.delegatedProperties;
                    GartaTecDestination destination = clicked.destination;
                    GartaTecDestination.Item itemDestination;
                    // Only destinations of the Item subtype are handled; other destinations, or an
                    // Item whose item is null, produce no event.
                    if (destination instanceof GartaTecDestination.Item) {
                        itemDestination = (GartaTecDestination.Item) destination;
                    } else {
                        itemDestination = null;
                    }
                    if (itemDestination != null) {
                        TelmetixItem item = itemDestination.item;
                        if (item != null) {
                            GartaTecViewModel viewModel = fragment.getViewModel();
                            int position = clicked.position;
                            // The fragment must already have set currentViewState before clicks
                            // arrive; when it is null the branch ends in the throw below instead
                            // of sending an event.
                            GartaTecViewState currentViewState = fragment.currentViewState;
                            if (currentViewState == null) {
                                Intrinsics.n("currentViewState");
                                throw null;
                            }
                            // The event carries the clicked position and the total item count from
                            // the current view state, so position 2 of 7 items sends (item, 2, 7).
                            int itemCount = currentViewState.itemCount;
                            viewModel.onEvent(new GartaTecEvent.ItemClickEvent(item, position, itemCount));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OptionsAction.SelectOption action = (OptionsAction.SelectOption) target;
                    OptionsState state = (OptionsState) o;
                    Intrinsics.checkNotNullParameter(state, "state");
                    List<OptionGroup> groups = state.groups;
                    // The selected group is found by selectedGroupIndex in the old state, and
                    // groupIndex locates that same group in newGroups by equality so the edited
                    // group can be written back at that position.
                    ArrayList newGroups = CollectionsKt.x0((Collection) groups);
                    int selectedGroupIndex = state.selectedGroupIndex;
                    ArrayList newOptions = CollectionsKt.x0((Collection) groups.get(selectedGroupIndex).options);
                    int groupIndex = newGroups.indexOf((OptionGroup) groups.get(selectedGroupIndex));
                    // Deselects the previously selected option and selects the requested one in the current group.
                    Iterator iterator = newOptions.iterator();
                    int index = 0;
                    boolean deselected = false;
                    boolean selected = false;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        Option option = (Option) iterator.next();
                        Iterator currentOptions = ((Iterable) groups.get(selectedGroupIndex).options).iterator();
                        Object found;
                        do {
                            if (!currentOptions.hasNext()) {
                                found = null;
                                break;
                            }
                            found = currentOptions.next();
                        } while (!((Option) found).selected);
                        Option previouslySelected = (Option) found;
                        // An option equal to the previously selected one is replaced by a
                        // deselected copy.
                        if (Intrinsics.areEqual(option, previouslySelected)) {
                            newOptions.set(index, Option.withSelected(previouslySelected, false));
                            deselected = true;
                        }
                        // The requested option is written as a selected copy; this check comes
                        // after the deselect check, so a request for the option that is already
                        // selected leaves it selected.
                        if (Intrinsics.areEqual(option, action.option)) {
                            newOptions.set(index, Option.withSelected(action.option, true));
                            selected = true;
                        }
                        // The loop stops early once both replacements are done; if the requested
                        // option is not in the group, only the deselect happens and the loop runs
                        // to the end. Example: options A (selected), B and C with action B set
                        // index 0 to A unselected, index 1 to B selected, then break before C.
                        if (deselected && selected) {
                            break;
                        }
                        index = nextIndex;
                    }
                    // The edited option list replaces the group's options through its copy, and
                    // that group replaces the old one in the new group list before a new
                    // OptionsState is returned.
                    newGroups.set(groupIndex, OptionGroup.copy(groups.get(selectedGroupIndex), newOptions, false, 5));
                    return OptionsState.copy(state, newGroups, 0, false, 6);
                }
            case 2:
                {
                    Function0 callback = (Function0) target;
                    AnnotateData annotateData = (AnnotateData) o;
                    Intrinsics.checkNotNullParameter(annotateData, "annotateData");
                    // Only spans whose tag equals FREE_WASHING_SPAN_TAG trigger the callback; any
                    // other tag is ignored, and the result is Unit either way.
                    if (Intrinsics.areEqual(annotateData.tag, "FREE_WASHING_SPAN_TAG")) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The filter fragment is used through its FilterIntentHandler interface; the
                    // toolbar action value is cast but its contents are not read.
                    FilterIntentHandler handler = (FilterFragment) target;
                    ToolbarAction.NavigationClicked action = (ToolbarAction.NavigationClicked) o;
                    KProperty<Object>[] kPropertyArr = FilterFragment.delegatedProperties;
                    handler.handle(FilterIntent.ToolbarNavigationClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 reducer for one selection action; the store argument is not stored.
     */
    public GartaTecActionHandler(OptionsStore store, OptionsAction.SelectOption action) {
        kind = 1;
        this.target = action;
    }
}
