package com.platform.usercenter.tools.statistics;

/** Continues the previous session (same id); without one, starts a session with a fresh id. */
public class SessionFactory implements ISessionFactory {
    @Override
    public ISession build(ISession previous) {
        return previous != null ? previous : new SessionId();
    }
}
