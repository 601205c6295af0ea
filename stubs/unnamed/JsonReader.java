// Stand-in for Lottie's (Moshi-style) JsonReader: the reads ShapeParser makes.
package unnamed;

public abstract class JsonReader {
    public abstract boolean hasNext();

    /** Index of the next name in options, or -1 when it is not among them. */
    public abstract int selectName(Options options);

    public abstract String nextString();

    public abstract int nextInt();

    public abstract boolean nextBoolean();

    public abstract void skipName();

    public abstract void skipValue();

    public static final class Options {
        public final String[] names;

        public Options(String[] names) {
            this.names = names;
        }

        public static Options of(String... names) {
            return new Options(names);
        }
    }
}
