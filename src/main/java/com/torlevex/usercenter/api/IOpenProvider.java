/*
 * ARouter provider contract for message-box handling, message processing by package name, logout
 * notices and the registration ID. Implementations are looked up through ARouter and called with a
 * Context for most operations.
 */
package com.torlevex.usercenter.api;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

public interface IOpenProvider extends IProvider {

    void bindAndDel(Context context,String bindType,String logoutType);

    /**
     * 处理消息
     */
    void processMessage(Context context, String packageName);

    String instantVerson();

    /**
     * 注销
     */
    void logoutNotice(Context context);

    /**
     * 获取注册id
     */
    public String getRegisterID();

    void startPullMsgBox(Context context,boolean isActivityCreate);

    /**
     * 获取msg box count
     */
    LiveData<Integer> getMsgCenterCount(String key);

     /**
     * 获取消息盒子
     */
    void remoteGetMsgBoxInfo(Message message, Context context);

    /**
     * 删除
     */
    void remoteDeleteMsgBoxInfo(Context context);

    /**
     * Takes the JSON object describing what to delete and returns a string result.
     */
    String deleteMsgBoxData(Context context,JSONObject jsonObject);
}
