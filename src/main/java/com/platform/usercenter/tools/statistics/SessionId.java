package com.platform.usercenter.tools.statistics;

import java.util.UUID;

/** A session with a fresh random id. */
public class SessionId implements ISession {
    private final String id;

    public SessionId() {
        this(UUID.randomUUID().toString().replace("-", ""));
    }

    public SessionId(String id) {
        this.id = id;
    }

    @Override
    public String unique() {
        return id;
    }
}
