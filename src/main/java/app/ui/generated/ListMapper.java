/*
 * Kind 0 returns W of the Integer on an x2.m_2; other kinds map each element of the r3.c_2's list
 * through k3.a1_2.a with k3.a1_2.t and the w1.v_2 scope.
 */
package app.ui.generated;

import java.util.ArrayList;
import java.util.List;

import oj1.p_2;

public final class ListMapper implements p_2 {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                return ((x2.m_2) arg0).W((Integer) arg1);
            default: {
                w1.v_2 scope = (w1.v_2) arg0;
                List<r3.b_2> locales = ((r3.c_2) arg1).a;
                // The list is presized and filled in index order, so an empty input yields an
                // empty list.
                ArrayList<Object> arrayList = new ArrayList<>(locales.size());
                int size = locales.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(k3.a1_2.a(locales.get(i), k3.a1_2.t, scope));
                }
                return arrayList;
            }
        }
    }
}
