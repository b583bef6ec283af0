package com.platform.usercenter.configcenter.repository.db;

/** Names of the config-centre database. */
public final class DbConstants {
    public static final String DATABASE_NAME = "uc_config_center.db";
    public static final String TABLE_CONFIG_KEY_VALUE = "config_key_value";

    private DbConstants() {
    }
}
