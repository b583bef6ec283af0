package com.platform.usercenter.account.ams.ipc;

import android.os.IInterface;

/** The account app's binder interface (com.platform.usercenter.account.ams.provider), as held once connected. */
public interface IAmsBinder extends IInterface {
}
