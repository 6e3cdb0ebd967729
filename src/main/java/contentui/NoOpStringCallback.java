package contentui;

import oj1.l_2;

import pj1.k_2;

import zi1.b0_2;

/**
 * Accepts a String and ignores it; a null argument still fails the null check.
 */
public final class NoOpStringCallback implements l_2 {
    @Override
    public final Object j(Object text) {
        k_2.h((String) text, "it");
        return b0_2.a;
    }
}
