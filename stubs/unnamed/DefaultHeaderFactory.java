// Stand-in for HttpCore's default header factory (its shared INSTANCE).
package unnamed;

public final class DefaultHeaderFactory implements HeaderFactory {
    public static final DefaultHeaderFactory INSTANCE = new DefaultHeaderFactory();
}
