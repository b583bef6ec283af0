package com.platform.usercenter.tools.statistics;

/** Makes the next session from the previous one. */
public interface ISessionFactory {
    ISession build(ISession previous);
}
