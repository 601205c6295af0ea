// Stand-in for RxJava's observer marker interface (LambdaConsumerIntrospection).
package unnamed;

public interface ObserverMarker {
}
