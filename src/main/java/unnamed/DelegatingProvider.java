/*
 * A ServiceProviders.Provider that answers each query by asking the wrapped source: its priority,
 * metadata, timeout, and config parsing through the source's config parser.
 */
package unnamed;

import java.util.Map;

public class DelegatingProvider extends ServiceProviders.Provider {
    public final ServiceProviders.Options options;
    public final ServiceProviders.Source source;

    public DelegatingProvider(ServiceProviders.Options options, ServiceProviders.Source source) {
        this.options = options;
        this.source = source;
    }

    @Override
    public int getPriority() {
        return source.priority();
    }

    @Override
    public ProviderMetadata getMetadata() {
        return source.metadata();
    }

    @Override
    public TimeoutPolicy getTimeout() {
        return source.timeout();
    }

    @Override
    public ServiceProviders.Config parseConfig(Map<String, ?> config) {
        // The parser is fetched from the source on every call, and the map is handed to it as
        // given.
        return source.configParser().parse(config);
    }
}
