/*
 * Holds one provider reference, given as an InstanceProvider but stored under the wider Provider
 * type.
 */
package app.callbacks4;

import provider.InstanceProvider;
import provider.Provider;

public final class DataHolder {
    public final Provider data;

    public DataHolder(InstanceProvider instanceProvider) {
        this.data = instanceProvider;
    }
}
