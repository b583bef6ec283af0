package com.heytap.webpro.preload.res.tbl.entity;

import androidx.annotation.NonNull;

/** The outcome of one step of a package update: 10000 on success, a 6xxxx code and a message otherwise. */
public class TraceBean {
    public int code;
    public String msg;

    public static TraceBean create(int code, String msg) {
        TraceBean bean = new TraceBean();
        bean.code = code;
        bean.msg = msg;
        return bean;
    }

    @NonNull
    @Override
    public String toString() {
        return "TraceBean{code=" + code + ", msg='" + msg + "'}";
    }
}
