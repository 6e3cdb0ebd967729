/*
 * Experimental JUnitException subtype for failures of the namespaced hierarchical store; it adds
 * nothing beyond a serialization version.
 */
package org.junit.platform.engine.support.store;

import static org.apiguardian.api.API.Status.EXPERIMENTAL;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;

@API(since = "1.10", status = EXPERIMENTAL)
public class NamespacedHierarchicalStoreException extends JUnitException {

	private static final long serialVersionUID = 1L;

}
