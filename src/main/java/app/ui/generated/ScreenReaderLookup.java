package app.ui.generated;

import oj1.p_2;

public final class ScreenReaderLookup implements p_2 {
    @Override
    public final Object v(Object arg0, Object arg1) {
        return ((x2.m_2) arg0).I((Integer) arg1);
    }
}
