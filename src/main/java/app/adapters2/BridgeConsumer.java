/*
 * Serves two interfaces with one target: as an RxJava Consumer it passes every value to the target
 * as a SwitchCallback, whatever kind is, and through the b method of h2.n_2 it casts the target to
 * h2.b0_2 and returns h2.j_2.d of it and the input.
 */
package app.adapters2;

import app.callbacks2.SwitchCallback;

public final class BridgeConsumer implements io.reactivex.rxjava3.functions.Consumer, h2.n_2 {
    public final int kind;
    public final Object target;


    public BridgeConsumer(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SwitchCallback) this.target).invoke(obj);
                return;
            default:
                ((SwitchCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public double b(double d) {
        h2.b0_2 parameters = (h2.b0_2) this.target;
        float[] values = h2.j_2.a;
        return h2.j_2.d(parameters, d);
    }
}
