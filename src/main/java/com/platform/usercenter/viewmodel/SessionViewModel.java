/*
 * Holds login and registration state that several screens share while this ViewModel lives:
 * credentials, contact fields, the register bean, and LiveData flags for login success, loading,
 * messages, dialogs and progress.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.repository.RecentAccountRepository;

import javax.inject.Inject;

/**
 * 对应session 共享数据
 */
public class SessionViewModel extends ViewModel {
    private final RecentAccountRepository sessionRepository;
    public LoginRegisterBean loginRegisterInfo;

    public String cachedToken;
    public String userName;
    public String password;
    public String phoneNumber;
    public String email;
    public final MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public boolean isBusy;
    public final MutableLiveData<Boolean> dialogShown = new MutableLiveData<>();
    public MutableLiveData<ProgressBean> progressState = new MutableLiveData<>();

    @Inject
    SessionViewModel(RecentAccountRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
        // Starts isBusy as false and the four strings as empty, so readers get empty text instead
        // of null; cachedToken and loginRegisterInfo still start null.
        this.isBusy = false;
        this.phoneNumber = "";
        this.email = "";
        this.userName = "";
        this.password = "";
    }

    public UserInfo parseUserInfo(LoginResult loginResult) {
        return sessionRepository.parseData(loginResult);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears PhoneNumberUtil state when this ViewModel is discarded, which ties that cleanup
        // to the session's lifetime.
        PhoneNumberUtil.clear();
    }
}
