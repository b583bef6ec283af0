package header;

import adapter.ClientConfigAdapter;

/** The header config of a client built without one: no app headers, no ids. */
public class DefaultClientConfig extends ClientConfigAdapter {
}
