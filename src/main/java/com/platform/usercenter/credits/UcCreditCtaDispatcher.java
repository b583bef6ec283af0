package com.platform.usercenter.credits;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface UcCreditCtaDispatcher {
    /**
     * Values emitted by showCtaView and returned by getCtaStatus. Callers treat a missing
     * dispatcher as CTA_NORMAL.
     */
    int CTA_REFUSE = 0;
    int CTA_NORMAL = 1;
    int CTA_REDUCE = 2;

    /**
     * @param fragmentActivity
     * @return 0: 拒绝     1：非加强版cta      2：加强版cta
     */
    LiveData<Integer> showCtaView(FragmentActivity fragmentActivity);

    /**
     * @param context
     * @return CTA_REFUSE--拒绝        CTA_NORMAL--非加强版cta   CTA_REDUCE--加强版cta
     */
    int getCtaStatus(Context context);
}
