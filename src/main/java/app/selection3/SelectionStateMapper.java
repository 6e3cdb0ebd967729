/*
 * Builds the bottom sheet state for one variant from the view model's reducer, this collection and
 * variantId; the ProductState argument is only null-checked. It first records, per discriminant,
 * the name of the current product's value, then counts for each product id how many values listing
 * it carry one of those names. A discriminant becomes an item only if its current value lists the
 * variant and at least two of its values survive mapping, each value carrying price texts and an
 * optional positive price difference. The last discriminant item must hold the current value for
 * variantId, or a ProductError is returned instead of ProductContent.
 */
package app.selection3;

import app.R;
import app.collection.CollectionDiscriminantItemViewState;
import app.collection.CollectionProductItemViewState;
import app.collection.CollectionValueItemViewState;
import app.collection.CollectionViewState;
import app.collection.presentation.CollectionDiscriminantMapperHolder;
import app.collection.presentation.CollectionProductMapperHolder;
import app.collection.presentation.CollectionValueMapperHolder;
import app.collection.presentation.CurrencyFormatterHolder;
import app.collection.presentation.ValueOrderComparator;
import app.result2.ResourceOrUrl;
import app.ui.state2.TextViewState;
import collections.AvailabilityState2;
import collections.CollectionCardStyle;
import collections.CollectionDiscriminant;
import collections.CollectionProduct;
import collections.CollectionType;
import collections.CollectionValue;
import collections.MDSCollection;
import collections.ProductImage;
import currency.CurrencyFormatter;
import currency.PriceType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import product.state.ProductState;
import textutil.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Keeps the inputs for one mapping so it can run when invoked; the outcome depends only on these
 * fields and the reducer, not on the invoke argument.
 */
public final class SelectionStateMapper implements Function1 {

    public final MDSCollection collection;
    /**
     * Product id of the chosen variant; it must be listed under some value, or the result is
     * ProductError.
     */
    public final int variantId;
    /**
     * Source of stateReducer, which provides the mapper holders and the locale provider.
     */
    public final CollectionBottomSheetViewModel state;

    public SelectionStateMapper(CollectionBottomSheetViewModel state, MDSCollection collection, int variantId) {
        this.state = state;
        this.collection = collection;
        this.variantId = variantId;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductState productState = (ProductState) obj;
        // The argument's content is never read; obj is later reused as a scratch variable in the
        // value search.
        Intrinsics.checkNotNullParameter(productState, "it");

        CollectionStateReducer collectionStateReducer = this.state.stateReducer;
        // Throws NullPointerException when the view model has no reducer, before any mapping
        // starts.
        collectionStateReducer.getClass();
        MDSCollection collection = this.collection;
        Intrinsics.checkNotNullParameter(collection, "collection");
        // Stays null on every early exit below, which turns into ProductError at the end.
        CollectionViewState collectionViewState = null;
        CollectionDiscriminantMapperHolder collectionDiscriminantMapperHolder = collectionStateReducer.collectionDomainToPresentationMapper;
        collectionDiscriminantMapperHolder.getClass();
        Iterable iterable = collection.discriminants;
        // Per discriminant: the name of the current product's value, or Unit when there is none
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        // Exactly one entry is added per discriminant, so arrayList.size() equals the number of
        // discriminants and serves later as the selection size.
        while (it.hasNext()) {
            Iterator it2 = ((CollectionDiscriminant) it.next()).values.iterator();
            Object selectedName;
            while (true) {
                if (it2.hasNext()) {
                    CollectionValue collectionValue = (CollectionValue) it2.next();
                    String str = collectionValue.name;
                    selectedName = str;
                    // A value counts only if it belongs to the current product and its name is not
                    // blank; otherwise the scan moves on. When no value qualifies, Unit is stored,
                    // and Unit never equals a value name in the matching below.
                    if (!collectionValue.isValueOfCurrentProduct || !TextUtils.isNotBlank(str)) {
                        continue;
                    }
                } else {
                    selectedName = Unit.INSTANCE;
                }
                arrayList.add(selectedName);
                break;
            }
        }

        // Empty only when the collection has no discriminants; then no state is built and the
        // result is ProductError.
        if (!arrayList.isEmpty()) {
            // Counts for each product id how many of its values match the current selection
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Example: Color has Red (current, products 1 and 2) and Blue (3, 4), Size has S
            // (current, 1 and 3) and M (2, 4). The selection is [Red, S], so the counts become
            // 1→2, 2→1, 3→1, 4→0. Every listed product gets an entry, even with zero matches.
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                Iterator it4 = ((CollectionDiscriminant) it3.next()).values.iterator();
                while (it4.hasNext()) {
                    CollectionValue collectionValue = (CollectionValue) it4.next();
                    Iterator it5 = collectionValue.products.iterator();
                    while (it5.hasNext()) {
                        CollectionProduct collectionProduct = (CollectionProduct) it5.next();
                        Integer valueOf = Integer.valueOf(collectionProduct.id);
                        Integer num = (Integer) linkedHashMap.get(Integer.valueOf(collectionProduct.id));
                        int i = 1;
                        int intValue = num != null ? num.intValue() : 0;
                        // A match needs the value's name to equal any selected name, whichever
                        // discriminant that name came from.
                        if (!arrayList.isEmpty()) {
                            Iterator it6 = arrayList.iterator();
                            while (true) {
                                if (it6.hasNext()) {
                                    if (Intrinsics.areEqual(it6.next(), collectionValue.name)) {
                                        break;
                                    }
                                } else {
                                    i = 0;
                                    break;
                                }
                            }
                        } else {
                            i = 0;
                        }
                        // A product listed under several values accumulates one point per matching
                        // value.
                        linkedHashMap.put(valueOf, Integer.valueOf(intValue + i));
                    }
                }
            }

            Integer valueOf2 = Integer.valueOf(this.variantId);
            // The variant must be listed under at least one value; otherwise the mapping stops
            // with a null state.
            if (linkedHashMap.get(valueOf2) != null) {
                ArrayList arrayList2 = new ArrayList();
                Iterator it7 = iterable.iterator();
                while (true) {
                    CollectionDiscriminantItemViewState collectionDiscriminantItemViewState = null;
                    if (!it7.hasNext()) {
                        break;
                    }
                    CollectionDiscriminant collectionDiscriminant = (CollectionDiscriminant) it7.next();
                    CollectionValueMapperHolder collectionValueMapperHolder = collectionDiscriminantMapperHolder.discriminantMapper;
                    // Number of discriminants, used in the matchesSelection threshold below.
                    int size = arrayList.size();
                    // Only dropdown collections use the plural title and the image-card rule.
                    boolean z = collection.collectionType == CollectionType.DROPDOWN;
                    collectionValueMapperHolder.getClass();
                    Intrinsics.checkNotNullParameter(collectionDiscriminant, "collectionDiscriminant");
                    String str2 = collectionDiscriminant.displayName;
                    Iterable iterable2 = collectionDiscriminant.values;
                    Iterator it8 = iterable2.iterator();
                    // Takes the first value flagged as the current product's, without the
                    // non-blank name test used for the selection list.
                    while (true) {
                        if (it8.hasNext()) {
                            obj = it8.next();
                            if (((CollectionValue) obj).isValueOfCurrentProduct) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    CollectionValue collectionValue2 = (CollectionValue) obj;
                    // A discriminant is dropped when no value is flagged current, or when that
                    // value does not list variantId.
                    if (collectionValue2 != null) {
                        Iterator it9 = collectionValue2.products.iterator();
                        Object obj2;
                        while (true) {
                            if (it9.hasNext()) {
                                obj2 = it9.next();
                                if (((CollectionProduct) obj2).id == this.variantId) {
                                    break;
                                }
                            } else {
                                obj2 = null;
                                break;
                            }
                        }
                        CollectionProduct collectionProduct2 = (CollectionProduct) obj2;
                        if (collectionProduct2 != null) {
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it10 = iterable2.iterator();
                            while (it10.hasNext()) {
                                CollectionValue collectionValue3 = (CollectionValue) it10.next();
                                CollectionProductMapperHolder collectionProductMapperHolder = collectionValueMapperHolder.collectionValueMapper;
                                // Base price for differences: the variant's sales price as listed
                                // under the current value.
                                double salesPrice = collectionProduct2.salesPrice;
                                // The image-card rule applies only to CARDS_IMAGE discriminants in
                                // a DROPDOWN collection.
                                boolean isImageCard = collectionDiscriminant.discriminantPresentationFormat == CollectionCardStyle.CARDS_IMAGE && z;
                                collectionProductMapperHolder.getClass();
                                Intrinsics.checkNotNullParameter(collectionValue3, "collectionValue");
                                ArrayList products = collectionValue3.products;
                                CollectionValueItemViewState collectionValueItemViewState;
                                valueMapping:
                                {
                                    // A value with no products maps to null and is left out of the
                                    // discriminant.
                                    if (!products.isEmpty()) {
                                        ArrayList arrayList4 = new ArrayList();
                                        Iterator it11 = products.iterator();
                                        while (it11.hasNext()) {
                                            CollectionProduct collectionProduct3 = (CollectionProduct) it11.next();
                                            // Permanently out-of-stock products get no item at
                                            // all.
                                            if (collectionProduct3.availability == AvailabilityState2.PERM_OUT_OF_STOCK) {
                                                collectionProduct3 = null;
                                            }
                                            CollectionProductItemViewState collectionProductItemViewState;
                                            if (collectionProduct3 != null) {
                                                double productPrice = collectionProduct3.salesPrice;
                                                CurrencyFormatterHolder currencyFormatterHolder = collectionProductMapperHolder.productMapper;
                                                // Match count from the counting pass; zero if the id
                                                // is absent.
                                                Integer matchCount = (Integer) linkedHashMap.get(collectionProduct3.id);
                                                int matches = matchCount != null ? matchCount.intValue() : 0;
                                                currencyFormatterHolder.getClass();
                                                CurrencyFormatter currencyFormatter = currencyFormatterHolder.currencyFormatter;
                                                Double listPrice = collectionProduct3.listPrice;
                                                int id = collectionProduct3.id;
                                                AvailabilityState2 availability = collectionProduct3.availability;
                                                List<ProductImage> images = collectionProduct3.images;
                                                ArrayList imageSources;
                                                if (images != null) {
                                                    // Each image becomes a URL source; a null image list
                                                    // stays null rather than empty.
                                                    imageSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                                                    for (ProductImage productImage : images) {
                                                        imageSources.add(new ResourceOrUrl.Url(productImage.url));
                                                    }
                                                } else {
                                                    imageSources = null;
                                                }
                                                PriceType priceType = PriceType.COMMERCIAL;
                                                // Example: listPrice 50 and salesPrice 40 give a
                                                // formatted 40 and 50, discount round(10) = 10
                                                // formatted, and percentage round(100 × 10 / 50) =
                                                // "20". Without listPrice the last three texts are
                                                // null.
                                                String price = currencyFormatter.format(productPrice, priceType);
                                                String formattedListPrice = listPrice != null ? currencyFormatter.format(listPrice.doubleValue(), priceType) : null;
                                                String discount = listPrice != null ? currencyFormatter.format(MathKt.roundToInt(listPrice.doubleValue() - productPrice), priceType) : null;
                                                String discountPercentage = listPrice != null
                                                        ? String.valueOf(MathKt.roundToInt(100 * ((listPrice.doubleValue() - productPrice) / listPrice.doubleValue()))) : null;
                                                boolean isRecommended = collectionProduct3.isRecommended;
                                                boolean isHighlighted = collectionProduct3.isHighlighted;
                                                // The product matches when it has at least the
                                                // selection size minus one matches: with 3
                                                // discriminants it needs 2, and with 1 discriminant
                                                // even 0 passes.
                                                boolean matchesSelection = matches >= size - 1;
                                                String badgeText = collectionProduct3.badgeText;
                                                collectionProductItemViewState = new CollectionProductItemViewState(id, availability, imageSources, price, formattedListPrice, discount, discountPercentage, isRecommended, isHighlighted, matchesSelection, badgeText);
                                            } else {
                                                collectionProductItemViewState = null;
                                            }
                                            if (collectionProductItemViewState != null) {
                                                arrayList4.add(collectionProductItemViewState);
                                            }
                                        }
                                        // If every product was out of stock, the value is dropped.
                                        if (!arrayList4.isEmpty()) {
                                            // ValueOrderComparator receives the match counts; the
                                            // last element after sorting is used as the value's
                                            // product and for its price difference.
                                            List sortedProducts = CollectionsKt.sortedWith(arrayList4, new ValueOrderComparator<>(linkedHashMap));
                                            Iterable iterable4 = sortedProducts;
                                            if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                                                // The decision is taken on the first item that is
                                                // not permanently out of stock, and the loop exits
                                                // right after: either the value item is built or the
                                                // value is dropped.
                                                Iterator it12 = iterable4.iterator();
                                                while (it12.hasNext()) {
                                                    CollectionProductItemViewState candidate = (CollectionProductItemViewState) it12.next();
                                                    if (candidate.availability == AvailabilityState2.PERM_OUT_OF_STOCK) {
                                                        continue;
                                                    }
                                                    // The value is kept when its last sorted product
                                                    // matches the selection and is AVAILABLE, when the
                                                    // image-card rule does not apply, or when it is the
                                                    // current product's value. Example: a non-current
                                                    // image-card value whose last product is not
                                                    // AVAILABLE is hidden.
                                                    if (((CollectionProductItemViewState) CollectionsKt.last(sortedProducts)).matchesSelection
                                                            && ((CollectionProductItemViewState) CollectionsKt.last(sortedProducts)).availability == AvailabilityState2.AVAILABLE
                                                            || !isImageCard || collectionValue3.isValueOfCurrentProduct) {
                                                        // Finds the raw product behind that item to read its
                                                        // unrounded sales price.
                                                        Iterator it13 = products.iterator();
                                                        Object obj4;
                                                        while (true) {
                                                            if (!it13.hasNext()) {
                                                                obj4 = null;
                                                                break;
                                                            }
                                                            obj4 = it13.next();
                                                            if (((CollectionProduct) obj4).id == ((CollectionProductItemViewState) CollectionsKt.last(sortedProducts)).identifier) {
                                                                break;
                                                            }
                                                        }
                                                        CollectionProduct matchingProduct = (CollectionProduct) obj4;
                                                        // Only a positive price difference to the current product is shown
                                                        Number priceDifference;
                                                        if (matchingProduct != null) {
                                                            // Example: 59.6 against a base of 49.9 rounds 9.7 to
                                                            // 10, shown as a formatted 10.0; 45 against 49.9
                                                            // rounds to -5 and, like 0, gives no difference
                                                            // text.
                                                            int difference = MathKt.roundToInt(matchingProduct.salesPrice - salesPrice);
                                                            Integer positiveDifference = difference;
                                                            if (difference <= 0) {
                                                                positiveDifference = null;
                                                            }
                                                            if (positiveDifference != null) {
                                                                priceDifference = (double) positiveDifference.intValue();
                                                            } else {
                                                                priceDifference = null;
                                                            }
                                                        } else {
                                                            priceDifference = null;
                                                        }
                                                        String valueId = collectionValue3.id;
                                                        TextViewState.StringState nameState = new TextViewState.StringState(collectionValue3.name);
                                                        TextViewState.StringState subtitleState = new TextViewState.StringState(collectionValue3.subtitle);
                                                        String imageUrl = collectionValue3.imageUrl;
                                                        boolean isValueOfCurrentProduct = collectionValue3.isValueOfCurrentProduct;
                                                        boolean isSelectable = collectionValue3.isSelectable;
                                                        String formattedDifference;
                                                        if (priceDifference != null) {
                                                            double doubleValue = priceDifference.doubleValue();
                                                            formattedDifference = collectionProductMapperHolder.currencyFormatter.format(doubleValue, PriceType.COMMERCIAL);
                                                        } else {
                                                            formattedDifference = null;
                                                        }
                                                        // The same last sorted item is stored as the value's
                                                        // product and later compared with variantId.
                                                        CollectionProductItemViewState bestMatch = (CollectionProductItemViewState) CollectionsKt.last(sortedProducts);
                                                        collectionValueItemViewState = new CollectionValueItemViewState(valueId, nameState, subtitleState, imageUrl, isValueOfCurrentProduct, isSelectable, formattedDifference, bestMatch);
                                                        break valueMapping;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the value has no products, none survives
                                    // filtering, or the keep condition fails.
                                    collectionValueItemViewState = null;
                                }
                                if (collectionValueItemViewState != null) {
                                    arrayList3.add(collectionValueItemViewState);
                                }
                            }
                            // A discriminant left with fewer than two values offers no choice and
                            // is omitted.
                            if (!arrayList3.isEmpty() && arrayList3.size() != 1) {
                                // Dropdown collections title the discriminant with a plural
                                // resource that combines its display name with the current value's
                                // name; other types use the display name alone.
                                TextViewState textViewState = z ? new TextViewState.PluralState(R.string.collection_dropdown_discriminant_display_name, str2, collectionValue2.name) : new TextViewState.StringState(str2);
                                String str3 = collectionDiscriminant.id;
                                String str4 = collectionDiscriminant.referenceId;
                                collectionDiscriminantItemViewState = new CollectionDiscriminantItemViewState(str3, textViewState, str4, collectionDiscriminant.discriminantPresentationFormat, arrayList3);
                            }
                        }
                    }
                    if (collectionDiscriminantItemViewState != null) {
                        arrayList2.add(collectionDiscriminantItemViewState);
                    }
                }

                if (!arrayList2.isEmpty()) {
                    // Only the last discriminant item is searched, and only for a current value
                    // whose product is the variant.
                    Iterable iterable3 = ((CollectionDiscriminantItemViewState) CollectionsKt.last(arrayList2)).values;
                    Iterator it14 = iterable3.iterator();
                    Object obj3;
                    while (true) {
                        if (!it14.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = it14.next();
                        CollectionValueItemViewState collectionValueItemViewState = (CollectionValueItemViewState) obj3;
                        if (collectionValueItemViewState.isValueOfCurrentProduct && collectionValueItemViewState.product.identifier == this.variantId) {
                            break;
                        }
                    }
                    CollectionValueItemViewState collectionValueItemViewState2 = (CollectionValueItemViewState) obj3;
                    // No match, for example when the current value's last sorted product is
                    // another id, leaves the whole state null.
                    if (collectionValueItemViewState2 != null) {
                        CollectionProductItemViewState collectionProductItemViewState2 = collectionValueItemViewState2.product;
                        // This product becomes the collection's selected product in the view
                        // state.
                        if (collectionProductItemViewState2 != null) {
                            String str5 = collection.id;
                            boolean z2 = collection.isActive;
                            String str6 = collection.title;
                            // A missing title gives a null text state instead of an empty string.
                            TextViewState.StringState stringState = str6 != null ? new TextViewState.StringState(str6) : null;
                            CollectionType collectionType = collection.collectionType;
                            boolean z3 = collection.isColorSeparated;
                            boolean z4 = collection.isShowingPriceDifference;
                            collectionViewState = new CollectionViewState(str5, z2, stringState, collectionType, z3, z4, arrayList2, collectionProductItemViewState2);
                        }
                    }
                }

            }
        }

        // ProductContent carries the variant id, the built state and the locale manager's selected
        // country; ProductError carries only the variant id.
        return collectionViewState != null ? new ProductState.ProductContent(this.variantId, collectionViewState, collectionStateReducer.localeProvider.selectedCountry()) : new ProductState.ProductError(this.variantId);
    }

}
