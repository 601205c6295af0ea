package unnamed;

/**
 * An empty class with no members, state or behaviour.
 */
public class Placeholder {
}
