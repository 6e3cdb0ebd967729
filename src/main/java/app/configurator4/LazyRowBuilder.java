/*
 * Fills a LazyRow receiver in a fixed order: a shared start item, a header built from the
 * configuration, a shared middle item, one item for each entry of the configuration's alternatives
 * list, and a shared end item. The per-item content and the key function are both built from the
 * same list, so indexes line up.
 */
package app.configurator4;

import java.util.List;

import alternatives.AlternativesStore.AlternativesConfiguration;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import lazy.layout.LazyContentSlotApi;

import runtime.ComposableLambdaImpl;

public final class LazyRowBuilder implements Function1 {
    public final AlternativesConfiguration $header;
    public final Function1 $onItemClick;

    public LazyRowBuilder(final AlternativesConfiguration $header, final Function1 $onItemClick) {
        this.$header = $header;
        this.$onItemClick = $onItemClick;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyContentSlotApi receiver = (LazyContentSlotApi)o;
        // The receiver must be non-null; otherwise checkNotNullParameter throws before anything is
        // added.
        Intrinsics.checkNotNullParameter(receiver, "$this$LazyRow");
        receiver.setContent(ProductSelectorComposables.startItem);
        final AlternativesConfiguration header = $header;
        final HeaderItemContent headerItemContent = new HeaderItemContent(header);
        receiver.setContent(new ComposableLambdaImpl(66983422, true, headerItemContent));
        receiver.setContent(ProductSelectorComposables.middleItem);
        // With an empty alternatives list, size is 0 and no per-item content appears, but the
        // start, header, middle and end entries are still added.
        final List alternatives = header.alternatives;
        final int size = alternatives.size();
        // OptionIndexAction gets the list and serves as the key argument, so each of the size
        // items is keyed from its own entry.
        final OptionIndexAction key = new OptionIndexAction(alternatives);
        final ProductTypeItemContent itemContent = new ProductTypeItemContent(alternatives, $onItemClick);
        // Adds size items in one call. For example, three alternatives give three
        // ProductTypeItemContent items, each wired to the captured click callback.
        receiver.setItemContent(size, null, key, new ComposableLambdaImpl(2039820996, true, itemContent));
        receiver.setContent(ProductSelectorComposables.endItem);
        return Unit.INSTANCE;
    }
}
