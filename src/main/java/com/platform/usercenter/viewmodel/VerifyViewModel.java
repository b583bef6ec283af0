/*
 * Serves the account verification steps. Register-status checks and the full and traffic-based
 * register checks go through RegisterRepository2, wrapped by requestHelper.request. The recent
 * account lists come straight from RecentAccountRepository as LiveData, without that wrapper. Each
 * wrapped call passes a key built by concatenating some of its arguments.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.repository.RecentAccountRepository;
import com.platform.usercenter.repository.RegisterRepository2;
import com.platform.usercenter.support.model.AccountList;

import javax.inject.Inject;

public class VerifyViewModel extends ViewModel {

    private RegisterRepository2 registerRepository;
    private final ProtocolHelper requestHelper;
    private RecentAccountRepository recentAccountRepository;


    @Inject
    VerifyViewModel(final RecentAccountRepository recentAccountRepository, final RegisterRepository2 registerRepository, ProtocolHelper requestHelper) {
        this.recentAccountRepository = recentAccountRepository;
        this.registerRepository = registerRepository;
        this.requestHelper = requestHelper;
    }

    public LiveData<Resource<CheckRegisterBean.RegisterStatus>> checkRegisterStatus(String authToken, String userName, String command) {
        // userName is passed to the repository but left out of the key, which is authToken
        // followed by command.
        return requestHelper.request(authToken + command, registerRepository.checkRegisterStatus(authToken, userName, command));
    }

    public LiveData<Resource<CheckRegisterRequestBean.RegisterStatus>> checkRegister(String authToken, String userName, String password, String tag, String command, String accountType) {
        // password and command are excluded from the key; e.g. token "t", user "u", type "p", tag
        // "x" gives "tupx".
        return requestHelper.request(authToken + userName + accountType + tag, registerRepository.checkRegister(authToken, userName, password, tag, command, accountType));
    }


    /**
     * Returned directly rather than through requestHelper, so these lists carry no Resource status
     * wrapper.
     */
    public LiveData<AccountList> getRecentAccounts() {
        return recentAccountRepository.recentAccounts();
    }

    public LiveData<AccountPhoneList> getRecentAccountsPhone() {
        return recentAccountRepository.recentAccountsPhone();
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> trafficCheckRegister(String authToken, String userAccount, String checkCommand) {
        // userAccount is not in the key, so two accounts checked with the same token and command
        // yield identical keys.
        return requestHelper.request(authToken + checkCommand, registerRepository.trafficCheckRegister(authToken,userAccount,checkCommand));
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> trafficThirdCheckRegister(String authToken, String userAccount, String checkCommand) {
        // Same key rule as trafficCheckRegister: authToken followed by checkCommand.
        return requestHelper.request(authToken + checkCommand, registerRepository.trafficThirdCheckRegister(authToken,userAccount,checkCommand));
    }

}
