package unnamed;

/**
 * Has no members.
 */
public class Placeholder {
}
