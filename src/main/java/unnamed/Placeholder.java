package unnamed;

/**
 * An empty class with no members, state or behaviour.
 * Has no members.
 */
public class Placeholder {
}
