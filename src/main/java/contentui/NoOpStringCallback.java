package contentui;

import oj1.l_2;

import pj1.k_2;

import kotlin.Unit;

/**
 * Accepts a String and ignores it; a null argument still fails the null check.
 */
public final class NoOpStringCallback implements l_2 {
    @Override
    public final Object j(Object text) {
        k_2.h((String) text, "it");
        return Unit.INSTANCE;
    }
}
