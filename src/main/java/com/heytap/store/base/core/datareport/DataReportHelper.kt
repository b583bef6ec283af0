/*
 * Holds one process-wide IDataReport; each setDataReporter call replaces the previous one, and
 * getDataReporter logs an error but still returns null when none is set.
 */
package com.heytap.store.base.core.datareport

import android.util.Log
import com.heytap.store.base.core.datareport.service.IDataReport

object DataReportHelper {
    private var dataReport: IDataReport? = null
    fun setDataReporter(impl: IDataReport) {
        dataReport = impl
    }

    fun getDataReporter(): IDataReport?{
        if(dataReport==null){
            Log.e(DataReportHelper.javaClass.simpleName,"Not setImpl")
        }
        return dataReport
    }

}
