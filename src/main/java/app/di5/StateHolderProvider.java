/*
 * Builds a new FullReviewMapperHolder around a new ProductInfoMapper on every get() call, so no
 * instance is shared between callers.
 */
package app.di5;

import app.di.providers.ProductInfoMapper;
import dagger.internal.Factory;

public final class StateHolderProvider implements Factory {
	@Override
	public final Object get() {
		ProductInfoMapper productInfoMapper = new ProductInfoMapper();
		FullReviewMapperHolder fullReviewMapperHolder = new FullReviewMapperHolder(productInfoMapper);
		return fullReviewMapperHolder;
	}
}
