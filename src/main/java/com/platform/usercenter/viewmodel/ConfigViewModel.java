/*
 * Requests the user's phone number and the phone-or-SMS upward step through PhoneRepository. Each
 * source LiveData goes to ProtocolHelper.request with a key built by joining some of the
 * arguments. clearTokenOnResult decides from a returned resource whether to clear the stored pre
 * token in SessionRepository.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.repository.PhoneRepository;
import com.platform.usercenter.repository.SessionRepository;

import javax.inject.Inject;

public class ConfigViewModel extends ViewModel {

    private final ProtocolHelper requestHelper;
    private final PhoneRepository phoneRepository;
    private final SessionRepository tokenRepository;

    @Inject
    ConfigViewModel(PhoneRepository phoneRepository, SessionRepository tokenRepository, ProtocolHelper requestHelper) {
        this.phoneRepository = phoneRepository;
        this.tokenRepository = tokenRepository;
        this.requestHelper = requestHelper;
    }

    public LiveData<Resource<String>> requestUserPhoneNumber(String cardToken, String securityToken, String originSecurityToken,
            String imei, String udid, String uid) {
        final LiveData<Resource<String>> originRes =
                buildPhoneNumberLiveData(cardToken, securityToken, originSecurityToken, imei, udid, uid);
        // The key is imei followed by udid, so imei "A" and udid "B" give "AB". A null argument is
        // joined as the text "null".
        return this.requestHelper.request(imei + udid, originRes);
    }

    public LiveData<Resource<PhoneOrSmsUpBean.Response>> requestPhoneOrSmsUp(
            String cardToken,
            String securityToken,
            String imei,
            String udid,
            String uid) {
        LiveData<Resource<PhoneOrSmsUpBean.Response>> originRes =
                phoneRepository.phoneOrSmsUp(cardToken, securityToken, imei, udid, uid);
        // This key is built from securityToken and uid, not from the device identifiers used by
        // requestUserPhoneNumber.
        return this.requestHelper.request(securityToken + uid, originRes);
    }

    private LiveData<Resource<String>> buildPhoneNumberLiveData(String cardToken, String securityToken,
            String originSecurityToken, String imei, String udid, String mSubscriber) {
        // The uid from requestUserPhoneNumber arrives here as mSubscriber and is passed to the
        // repository in the last position.
        LiveData<Resource<String>> innerRes = phoneRepository.fetchUserPhoneNumber(cardToken, securityToken, originSecurityToken,
                imei, udid, mSubscriber);
        // Transformations.map runs PhoneNumberMapFunction, which is built with this view model and
        // udid, on every value the repository emits.
        return Transformations.map(
                innerRes,
                new PhoneNumberMapFunction(this, udid)
        );
    }

    public Resource passThroughClearToken(String mSrcSubscriber, Resource resource) {

        // Returns the same Resource it receives, after any token clearing.
        return clearTokenOnResult(mSrcSubscriber, resource);
    }

    private Resource clearTokenOnResult(String mSrcSubscriber, Resource resource) {
        // The pre token for mSrcSubscriber is cleared on success and on an error whose code, cast
        // to int, is 2220000. Any other error code, and every other status, leaves the token in
        // place.
        if (Resource.isSuccess(resource.status)) {
            tokenRepository.clearPreToken(mSrcSubscriber);
        } else if (Resource.isError(resource.status)) {
            switch ((int) resource.code) {
                case 2220000: {
                    tokenRepository.clearPreToken(mSrcSubscriber);
                    break;
                }
                default: {
                    // no-op
                }
            }
        }

        return resource;
    }

}
