/*
 * Adapts an AccessoryCompatibilityMapper to the MapFunction interface so a stream can map notice
 * link clicks into accessory compatibility intents. apply delegates to the mapper and casts its
 * result.
 */
package app.factories2;

import app.rxfunctions.MapFunction;

import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityView;

public final class AccessoryMapperAdapter implements MapFunction {
    public final AccessoryCompatibilityMapper mapper;

    public AccessoryMapperAdapter(AccessoryCompatibilityMapper accessoryCompatibilityMapper) {
        this.mapper = accessoryCompatibilityMapper;
    }

    @Override // app.rxfunctions.MapFunction
    public final Object apply(Object obj) {
        int i = AccessoryCompatibilityView.DEFAULT_STYLE;
        return (AccessoryCompatibilityView.AccessoryCompatibilityIntent) this.mapper.invoke(obj);
    }
}
