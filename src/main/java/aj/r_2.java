/*
 * A fixed c_2 value with update type 1 and the second flag false; all of its fields are constant.
 */
package aj;

import app.functions2.IntValueAppender;

public final class r_2 extends c_2 {
    public final int a = 1;

    @Override // aj.c_2
    public final boolean a() {
        return false;
    }

    @Override // aj.c_2
    public final int b() {
        return this.a;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        // Compares against any c_2 through its accessors, so another c_2 implementation with type
        // 1 and a() false is equal to this one.
        return this.a == other.b() && !other.a();
    }

    public final int hashCode() {
        // Mixes the type with 1000003 and then XORs 1237, which is Boolean.hashCode(false),
        // matching the constant false flag.
        return ((this.a ^ 1000003) * 1000003) ^ 1237;
    }

    public final String toString() {
        return IntValueAppender.append("AppUpdateOptions{appUpdateType=", this.a, ", allowAssetPackDeletion=false}");
    }
}
