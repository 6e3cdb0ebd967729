/*
 * Experimental JUnitException subtype raised when a conversion fails; it adds nothing beyond a
 * serialization version.
 */
package org.junit.platform.commons.support.conversion;

import static org.apiguardian.api.API.Status.EXPERIMENTAL;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;

@API(since = "1.11", status = EXPERIMENTAL)
public class ConversionException extends JUnitException {

	private static final long serialVersionUID = 1L;

}
