package unnamed;

/**
 * The ad kinds the remote config can name: IT = interstitial, NT = native.
 */
public enum AdNetwork {
    IT("it"),
    NT("nt");

    public final String key;

    AdNetwork(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
