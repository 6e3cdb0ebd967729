package app.shop.adapters;

import java.util.List;

import java.util.Set;

public final class SetMatchUtil {
    public static boolean matches(Set set, Set set2, List list, String str, bb.l_2.b_2 variant) {
        // Wraps the two sets, list and string into one argument for the match against the variant.
        return bb.n_2.b(variant, new bb.m_2(set, set2, list, str));
    }
}
