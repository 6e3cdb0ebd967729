/*
 * Forwards its single argument to the stored delegate and returns Unit. Variant 0 casts the
 * argument to p3.j_2 and passes it to an EventSink's accept. Every other variant passes the
 * argument uncast to the delegate's b method.
 */
package app.widget;
import kotlin.Unit;

public final class DelegatingConsumer implements oj1.l_2 {
    public final Object delegate;
    public final int switching_field;

    public DelegatingConsumer(int i, Object obj) {
        this.switching_field = i;
        this.delegate = obj;
    }

    @Override
    public final Object j(Object obj) {

        switch (this.switching_field) {
            case 0:
                ((EventSink) this.delegate).accept((p3.j_2) obj);
                return Unit.INSTANCE;
            default:
                ((n1.l0_2) this.delegate).b(obj);
                return Unit.INSTANCE;
        }
    }
}
