/*
 * Kind 0 returns x2.m_2's v for the Integer; other kinds ignore the first argument and return the
 * language tag of the second's a.
 */
package app.ui.generated;

import oj1.p_2;

public final class LocaleLookup implements p_2 {
    public final int kind;

    public LocaleLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                return ((x2.m_2) arg0).v((Integer) arg1);
            default:
                return ((r3.b_2) arg1).a.toLanguageTag();
        }
    }
}
