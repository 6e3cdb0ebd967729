/*
 * RxJava consumer that passes each item to its delegate cast as a MultiCaseCallback, whose own
 * case index then decides what happens with the item.
 */
package app.adapters2;

public final class ForwardingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseIndex;
    public final oj1.l_2 delegate;

    public ForwardingConsumer(int caseIndex, oj1.l_2 delegate) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        // Both case values take the same path, so caseIndex does not change behaviour; a delegate
        // of another class throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((MultiCaseCallback) this.delegate).j(obj);
                return;
            default:
                ((MultiCaseCallback) this.delegate).j(obj);
                return;
        }
    }
}
