/*
 * Adapts an IntentMapper to RxJava's Function: apply hands its input to stateMapper.invoke and
 * casts the result to ProductCardIntent.NavigateToProduct, so a mapper result of any other type
 * throws ClassCastException.
 */
package app.productcard;

import mapping.IntentMapper;

import eu.telmetix.shop.presentation.product.card.ProductCardIntent;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

public final class CardStateMapper implements io.reactivex.rxjava3.functions.Function {

    public final IntentMapper stateMapper;
    public CardStateMapper(IntentMapper stateMapper) {
        this.stateMapper = stateMapper;
    }

    @Override
    public final Object apply(Object o) {
        int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
        return (ProductCardIntent.NavigateToProduct)stateMapper.invoke(o);
    }
}
