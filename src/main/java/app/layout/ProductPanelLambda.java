/*
 * Two-argument callback with three kinds. Kind 0 is a SubcomposeLayout measure block. It measures
 * the main content and picks the child largest along a chosen Dimension. It then subcomposes
 * dependent content that receives that child's size through PlaceholderLambda, and lays out at the
 * main child's width and the first dependent child's height, placing only that dependent child
 * through LayoutPlacementLambda. Kind 1 renders the opening-hours list, and kind 2 builds a
 * product panel whose three navigation callbacks are kept in composer slots. The constructor used
 * fixes the kind and how the three fields are filled.
 */
package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import collections.CollectionsExtKt;
import kotlin.collections.EmptyMap;
import collections.IterablesKt;

import textutil.ComposeUtils;

import defaults.PanelDefaults;

import eu.telmetix.shop.presentation.product.ProductFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import navigation.NavigationAction;

import app.openinghours3.OpeningHoursListViewState;

import openinghoursview.OpeningHoursViews;

import productconfig.ProductConfig;

import productmodel.ProductModel;

import productnavigation.FragmentNavigationAction;
import productnavigation.ProductNavigationAction;

import productpanel.ProductPanelKt;
import productpanel.ProductPanelState;

import kotlin.reflect.KProperty;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui.state2.TextViewState;

import androidx.compose.ui.unit.Constraints;

public final class ProductPanelLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The dimension goes into third and the dependent content into second, matching the casts in
     * the kind 0 branch.
     */
    public ProductPanelLambda(ComposableLambdaImpl mainContent, Dimension dimension, ComposableLambdaImpl dependentContent) {
        kind = 0;
        this.first = mainContent;
        this.third = dimension;
        this.second = dependentContent;
    }

    public ProductPanelLambda(ProductModel model, ProductConfig config, ProductFragment productFragment) {
        kind = 2;
        this.first = model;
        this.second = config;
        this.third = productFragment;
    }

    public ProductPanelLambda(TextViewState.PluralState pluralState, OpeningHoursListViewState openingHoursListViewState, Modifier modifier, int i) {
        kind = 1;
        this.first = pluralState;
        this.second = openingHoursListViewState;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kind 2 is reached through default, so any kind other than 0 and 1 runs the product panel
        // path.
        switch (kind) {
            case 0:
                {
                    ComposableLambdaImpl mainContent = (ComposableLambdaImpl) first;
                    Dimension dimension = (Dimension) third;
                    ComposableLambdaImpl dependentContent = (ComposableLambdaImpl) second;
                    SubcomposeMeasureScope scope = (SubcomposeMeasureScope) o;
                    Constraints constraints = (Constraints) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                    // The two subcompose calls use LayoutPriority.Main and
                    // LayoutPriority.Dependent as slot ids, which keeps the two contents in
                    // separate slots within one measure pass.
                    Iterable<Measurable> measurables = (Iterable) scope.subcompose(LayoutPriority.Main, mainContent);
                    ArrayList placeables = new ArrayList<>(IterablesKt.collectionSizeOrDefault(measurables, 10));
                    for (Measurable measurable : measurables) {
                        // Mask 10 keeps max width and max height and sets both minimums to 0, so
                        // main children may measure smaller than the incoming minimum.
                        placeables.add(measurable.measure(Constraints.copy$default(constraints.value, 0, 0, 0, 0, 10)));
                    }
                    Iterator iterator = placeables.iterator();
                    if (!iterator.hasNext()) {
                        // Main content with no children throws NoSuchElementException here.
                        throw new NoSuchElementException();
                    }
                    // Pick the largest main placeable along the chosen dimension.
                    Object largest = iterator.next();
                    if (iterator.hasNext()) {
                        Placeable placeable = (Placeable) largest;
                        int largestSize;
                        // Dimension values other than WIDTH and HEIGHT reach default and throw
                        // NoWhenBranchMatchedException.
                        switch (dimension) {
                            case WIDTH:
                                largestSize = placeable.width;
                                break;
                            case HEIGHT:
                                largestSize = placeable.height;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        do {
                            Object current;
                            Object candidate = current = iterator.next();
                            Placeable currentPlaceable = (Placeable) current;
                            int currentSize;
                            switch (dimension) {
                                case WIDTH:
                                    currentSize = currentPlaceable.width;
                                    break;
                                case HEIGHT:
                                    currentSize = currentPlaceable.height;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The strict comparison keeps the earlier child on ties: with WIDTH
                            // and widths 80, 120 and 120, the second child wins at 120.
                            if (largestSize < currentSize) {
                                largest = candidate;
                                largestSize = currentSize;
                            }
                        } while (iterator.hasNext());
                    }
                    Placeable mainPlaceable = (Placeable) largest;
                    LayoutPriority priority = LayoutPriority.Dependent;
                    // The dependent content is wrapped so that, when composed, it receives the
                    // chosen main child's width and height in dp; a new wrapper is built on each
                    // measure.
                    PlaceholderLambda sizedContent = new PlaceholderLambda(dependentContent, scope, mainPlaceable);
                    Iterable<Measurable> dependentMeasurables = (Iterable) scope.subcompose(priority, new ComposableLambdaImpl(-1771383934, true, sizedContent));
                    ArrayList dependentPlaceables = new ArrayList<>(IterablesKt.collectionSizeOrDefault(dependentMeasurables, 10));
                    for (Measurable measurable : dependentMeasurables) {
                        // Dependent children get the original incoming constraints, not the
                        // relaxed ones used for the main content.
                        dependentPlaceables.add(measurable.measure(constraints.value));
                    }
                    Placeable dependentPlaceable = (Placeable) CollectionsExtKt.first(dependentPlaceables);
                    // The main child sets the width and the first dependent child sets the height,
                    // so a main child 120 wide and a dependent child 60 high give a 120 by 60
                    // layout. The main children are measured but never placed.
                    int width = mainPlaceable.width;
                    int height = dependentPlaceable.height;
                    LayoutPlacementLambda placement = new LayoutPlacementLambda(0, dependentPlaceable);
                    return scope.layout(width, height, EmptyMap.INSTANCE, placement);
                }
            case 1:
                {
                    TextViewState.PluralState pluralState = (TextViewState.PluralState) first;
                    OpeningHoursListViewState openingHoursListViewState = (OpeningHoursListViewState) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The opening hours are rendered with the captured plural state, list state
                    // and modifier; the incoming Integer is cast but its value is ignored.
                    OpeningHoursViews.renderOpeningHours(pluralState, openingHoursListViewState, modifier, composer, ComposeUtils.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductModel model = (ProductModel) first;
                    ProductConfig config = (ProductConfig) second;
                    ProductFragment fragment = (ProductFragment) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                    // The panel is emitted only when q on the incoming flags passes; otherwise H
                    // is called.
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // A new ProductPanelState is built each time this branch emits, while the
                        // three actions below are cached.
                        ProductPanelState state = new ProductPanelState(model, config);
                        // The non-short-circuit | makes C run for both fragment and model. The
                        // action is rebuilt when either call returns true or the slot value equals
                        // the composer's empty sentinel.
                        boolean changed = composer.C(fragment) | composer.C(model);
                        Object remembered = composer.A();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            remembered = new ProductNavigationAction(fragment, model);
                            composer.s(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        boolean changed1 = composer.C(fragment);
                        Object remembered1 = composer.A();
                        if (changed1 || remembered1 == empty) {
                            // The second and third actions are keyed on the fragment alone, so a
                            // change of model by itself keeps them.
                            remembered1 = new FragmentNavigationAction(0, fragment);
                            composer.s(remembered1);
                        }
                        Function0 secondAction = (Function0) remembered1;
                        boolean changed2 = composer.C(fragment);
                        Object remembered2 = composer.A();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new NavigationAction(2, fragment);
                            composer.s(remembered2);
                        }
                        // The remaining ProductPanel arguments are null, PanelDefaults.DEFAULT and
                        // change flags 0.
                        ProductPanelKt.ProductPanel(state, firstAction, secondAction, (Function0) remembered2, null, PanelDefaults.DEFAULT, composer, 0);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
