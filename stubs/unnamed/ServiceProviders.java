// Stand-in for gRPC's provider registry types: a provider, its options, its source and its parsed config.
package unnamed;

import java.util.Map;

public final class ServiceProviders {
    public abstract static class Provider {
        public abstract int getPriority();

        public abstract ProviderMetadata getMetadata();

        public abstract TimeoutPolicy getTimeout();

        public abstract Config parseConfig(Map<String, ?> config);
    }

    public static class Options {
    }

    public interface Source {
        int priority();

        ProviderMetadata metadata();

        TimeoutPolicy timeout();

        ConfigParser configParser();
    }

    public interface ConfigParser {
        Config parse(Map<String, ?> config);
    }

    public static class Config {
    }
}
