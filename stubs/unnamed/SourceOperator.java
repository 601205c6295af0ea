// Stand-in for RxJava's AbstractMaybeWithUpstream over ValueSource: subscribe goes to subscribeActual.
package unnamed;

public abstract class SourceOperator<T, R> implements ValueSource<R> {
    public final ValueSource<T> source;

    public SourceOperator(ValueSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(ValueObserver<? super R> observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(ValueObserver<? super R> observer);
}
