/*
 * Supplies a new instance on each get() call. Kind 0 gives a ChildCategoryMapper built on a fresh
 * ProductTypeMapper, and any other kind gives a td3 built on a be3.
 */
package app.catalog.mapping;

import com.google.android.gms.internal.ads.be3;
import com.google.android.gms.internal.ads.td3;

import provider.InstanceProvider;

public final class ProviderFactory implements InstanceProvider {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ChildCategoryMapper(new ProductTypeMapper());
            default:
                return new td3(new be3());
        }
    }

    public ProviderFactory(int kind) {
        this.kind = kind;
    }
}
