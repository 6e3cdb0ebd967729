/*
 * Builds one of two objects on each get() call, chosen by kind. Kind 0 wraps the Logger from
 * sourceProvider in a new LoggerHolder2. Every other kind builds a
 * CaldaBexCommodityDataToDomainMapper from the LazyTracer of sourceProvider and fresh period and
 * header formatters.
 */
package app.di5;

import dagger.internal.Factory;
import javax.inject.Provider;
import textutil.HeaderFormatter;
import textutil.PeriodFormatter;

import logging.Logger;

import tracing.lazy.LazyTracer;

import caldabex.mapper.LazyTracerProvider;
import caldabex.mapper.CaldaBexCommodityDataToDomainMapper;

public final class RepositoryProvider implements Factory {
	public final int kind;
	public final Provider sourceProvider;

	public RepositoryProvider(Factory sourceProvider, int kind) {
		this.kind = kind;
		this.sourceProvider = sourceProvider;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				Logger logger = (Logger) sourceProvider.get();
				LoggerHolder2 loggerHolder2 = new LoggerHolder2(logger);
				return loggerHolder2;
			default:
				// For any kind other than 0, sourceProvider must be a LazyTracerProvider, or this
				// cast throws ClassCastException.
				LazyTracer lazyTracer = (LazyTracer) ((LazyTracerProvider) sourceProvider).get();
				PeriodFormatter periodFormatter = new PeriodFormatter();
				HeaderFormatter headerFormatter = new HeaderFormatter();

				CaldaBexCommodityDataToDomainMapper caldaBexCommodityDataToDomainMapper = new CaldaBexCommodityDataToDomainMapper(lazyTracer, periodFormatter, headerFormatter);
				return caldaBexCommodityDataToDomainMapper;
		}
	}
}
