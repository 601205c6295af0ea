/*
 * Reads one shape item's fields from a JSON object that the caller has already opened: nm gives
 * the name, mm gives a mode id mapped through Mode.forId, and hd gives the hidden flag.
 */
package unnamed;

public class ShapeParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    public static ShapeItem parse(JsonReader reader) {
        // Keys that are missing leave name and mode null and hidden false.
        String name = null;
        ShapeItem.Mode mode = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mode = ShapeItem.Mode.forId(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Skip tags we don't know about.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new ShapeItem(name, mode, hidden);
    }
}
