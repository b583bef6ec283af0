/*
 * Room entity for table ac_open_trace_chain_tb that keeps a chain's content as one string, keyed
 * by its trace id. Room populates it through the empty constructor and setters, and toString gives
 * a JSON view through AcJsonUtils.
 */
package com.platform.usercenter.account.sdk.open.storage.table;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.platform.usercenter.common.util.AcJsonUtils;

import java.io.Serializable;

@Keep
@Entity(tableName = "ac_open_trace_chain_tb")
public class AcOpenTraceChain implements Serializable {

    @NonNull
    private String chainContent;

    /**
     * traceId is the primary key, so one trace id holds exactly one row of chain content.
     */
    @PrimaryKey
    @NonNull
    private String traceId;

    public AcOpenTraceChain() {

    }

    @NonNull
    public String getChainContent() {
        return chainContent;
    }

    @NonNull
    public String getTraceId() {
        return traceId;
    }

    public void setChainContent(@NonNull String chainContent) {
        this.chainContent = chainContent;
    }

    public void setTraceId(@NonNull String traceId) {
        this.traceId = traceId;
    }

    @Override
    public String toString() {
        return AcJsonUtils.toJson(this);
    }
}
