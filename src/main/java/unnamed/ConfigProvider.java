package unnamed;

/**
 * Provides access to a {@link Config}.
 */
public interface ConfigProvider {

  /**
   * Returns the provided Config.
   */
  Config getConfig();
}
