/*
 * Declares the operations on ac_open_trace_chain_tb, whose rows pair a traceId with chainContent:
 * clear the table or remove one traceId, insert with replace on conflict, and read every row or
 * the row for one traceId.
 */
package com.platform.usercenter.account.sdk.open.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceChain;

import java.util.List;

@Dao
public interface AcOpenTraceChainDao {
    @Query("DELETE FROM ac_open_trace_chain_tb")
    int delete();

    @Query("DELETE FROM ac_open_trace_chain_tb WHERE traceId = :traceId")
    int deleteByTraceId(String traceId);

    @Insert(onConflict = 1)
    void insert(AcOpenTraceChain chain);

    @Query("SELECT * FROM ac_open_trace_chain_tb")
    List<AcOpenTraceChain> syncQueryTraceChainAll();

    @Query("SELECT * FROM ac_open_trace_chain_tb WHERE traceId = :traceId")
    AcOpenTraceChain syncQueryTraceChainByTraceId(String traceId);
}
