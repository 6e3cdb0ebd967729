/*
 * Creates an rj.a_2 instance for a qj.a_2 argument and refuses when rj.a_2.a.isCompatible() is
 * false. It also offers a helper that appends a number and a suffix to a builder.
 */
package ui.layout.lambda;

import java.security.GeneralSecurityException;

public final class AesCmacFactory implements pj.p_2.a_2 {
    @Override
    public Object a(a7.b_2 arg) throws GeneralSecurityException {
        qj.a_2 cmacParams = (qj.a_2) arg;
        rj.a_2 aesCmacInstance = new rj.a_2();
        // The instance is created before this check and is dropped when the check fails.
        if (!rj.a_2.a.isCompatible()) {
            String errorMessage = "Can not use AES-CMAC in FIPS-mode.";
            throw new GeneralSecurityException(errorMessage);
        }
        return aesCmacInstance;
    }

    /**
     * Changes the passed builder and returns all of its content; for example, builder "a" with 5
     * and "px" gives "a5px".
     */
    public static String appendToBuilder(int number, String suffix, StringBuilder builder) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
