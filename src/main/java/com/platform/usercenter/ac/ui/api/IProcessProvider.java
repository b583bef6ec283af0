package com.platform.usercenter.ac.ui.api;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.data.BusinessTypeData;

/** The account app's business-flow monitor, for the other modules' statistics (route "/account/process_static_provider"). */
public interface IProcessProvider extends IProvider {
    /** Fills the builder with the flow that runs now. */
    void generateBusinessType(@NonNull BusinessTypeData.Builder builder);

    /** The flow that runs now, as JSON ("" when none). */
    String getBusinessData();
}
