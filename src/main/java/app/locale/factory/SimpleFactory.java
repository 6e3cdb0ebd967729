/*
 * Returns a new LocaleMapperImpl on every get, so no instance is shared between callers.
 */
package app.locale.factory;

import locale.LocaleMapperImpl;
import provider.InstanceProvider;

public final class SimpleFactory implements InstanceProvider {

	@Override
	public final Object get() {
		return new LocaleMapperImpl();
	}

}
