package com.platform.usercenter.tools.statistics;

/** One statistics session; its unique id ties the traces of one verify run together. */
public interface ISession {
    String unique();
}
