package com.heytap.usercenter.accountsdk;

/**
 * The older account SDK's client: holds the SDK config that its account clients build on. Until a
 * client inits it, the config is the one the app gave {@link AccountAgent#config}.
 */
public final class AccountAgentClient {
    private static final AccountAgentClient INSTANCE = new AccountAgentClient();

    private volatile AccountSDKConfig config;

    private AccountAgentClient() {
    }

    public static AccountAgentClient get() {
        return INSTANCE;
    }

    public void init(AccountSDKConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public AccountSDKConfig getConfig() {
        AccountSDKConfig c = config;
        return c != null ? c : AccountAgent.getConfig();
    }
}
