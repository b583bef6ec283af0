/*
 * Groups the types for handing a received SMS code to a listener, which gets a tag and the code.
 */
package com.platform.usercenter.uws.util;

import com.platform.usercenter.basic.annotation.Keep;

public class UwsDeviceStatusDispatcher {


    public interface SmsCodeListener {
        void onSmsRCodeReceive(int tag, String smsCode);
    }

    @Keep
    public class SMSReceiverParam {
        public int registerTag;
        public int codeLenght;
        public SmsCodeListener listener;

        public SMSReceiverParam(int registerTag, int codeLength, SmsCodeListener listener) {
            this.registerTag = registerTag;
            this.codeLenght = codeLength;
            this.listener = listener;
        }


    }

}
