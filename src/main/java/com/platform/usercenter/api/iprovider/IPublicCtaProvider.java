package com.platform.usercenter.api.iprovider;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The host app's privacy-consent (CTA) service (path "/cta/provider"): the consent status (2: not
 * yet agreed) and the full consent page, which answers 1 when the user agrees.
 */
public interface IPublicCtaProvider extends IProvider {
    int getCtaStatus();

    LiveData<Integer> showCtaFullGuideView(FragmentManager fragmentManager);
}
