package header;

import adapter.ConfigLogic;

/** The header config of a client built without one: no app headers, no ids. */
public class DefaultClientConfig extends ConfigLogic {
}
