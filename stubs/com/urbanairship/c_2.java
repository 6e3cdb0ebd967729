// Stand-in for Urban Airship's PrivacyManager (served by no registry), under its obfuscated names:
// the enabled features as a bit set.
package com.urbanairship;

import java.util.List;

public final class c_2 {
    private b_2 enabledFeatures = b_2.a;

    /** getEnabledFeatures. */
    public synchronized b_2 b() {
        return enabledFeatures;
    }

    /** setEnabledFeatures. */
    public synchronized void f(b_2 features) {
        enabledFeatures = features;
    }

    /** PrivacyManager.Feature. */
    public static final class b_2 {
        /** NONE. */
        public static final b_2 a = new b_2(0);
        /** IN_APP_AUTOMATION. */
        public static final b_2 b = new b_2(1);
        /** MESSAGE_CENTER. */
        public static final b_2 c = new b_2(1 << 1);
        /** PUSH. */
        public static final b_2 e = new b_2(1 << 2);

        public final int value;

        public b_2(int value) {
            this.value = value;
        }

        /** plus: this feature set with the other's features. */
        public b_2 c(b_2 other) {
            return new b_2(value | other.value);
        }

        /** combined: the union of the features. */
        public static b_2 d(List<b_2> features) {
            int value = 0;
            for (b_2 feature : features) {
                value |= feature.value;
            }
            return new b_2(value);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && ((b_2) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }
}
