package domain;

/**
 * The account requests' domains: the last one a request went to, and the global domain that, when
 * set, every request is moved to (none unless set).
 */
public final class DomainManager {
    private static final DomainManager INSTANCE = new DomainManager();

    private volatile String lastDomain;
    private volatile String globalDomain;

    private DomainManager() {
    }

    public static DomainManager getInstance() {
        return INSTANCE;
    }

    public void recordDomain(String domain) {
        lastDomain = domain;
    }

    public String getGlobalDomain() {
        return globalDomain;
    }
}
