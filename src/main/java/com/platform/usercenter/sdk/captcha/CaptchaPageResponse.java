/*
 * Parses the captcha page JSON into an HTML string and an optional dialog size, and makes both
 * parcelable so they can travel in intents or saved state. The outer parser reads "html", then
 * reads "dialogSize" as a string and hands it to DialogSize.parserJson, which parses it as JSON a
 * second time. Each writeToParcel must write fields in the same order that the matching Parcel
 * constructor reads them.
 */
package com.platform.usercenter.sdk.captcha;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaPageResponse implements Parcelable {

    public String html;
    public DialogSize dialogSize;

    public static class DialogSize implements Parcelable {

        public int dialogHeight;
        public int dialogWidth;

        public DialogSize() {
        }

        /**
         * Returns null for null or empty input. Malformed JSON throws JSONException, which the
         * outer parserJson catches.
         */
        public static DialogSize parserJson(String jSonStr) throws JSONException {
            if(TextUtils.isEmpty(jSonStr)) {
                return null;
            }
            DialogSize dialogSize = new DialogSize();
            JSONObject jsonObject = new JSONObject(jSonStr);
            dialogSize.dialogHeight = UCUtils.getjsonInt(jsonObject, "dialogHeight");
            dialogSize.dialogWidth = UCUtils.getjsonInt(jsonObject, "dialogWidth");

            return dialogSize;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Height is written before width, the same order the Parcel constructor reads them.
            dest.writeInt(this.dialogHeight);
            dest.writeInt(this.dialogWidth);
        }

        protected DialogSize(Parcel in) {
            this.dialogHeight = in.readInt();
            this.dialogWidth = in.readInt();
        }

        public static final Creator<DialogSize> CREATOR = new Creator<DialogSize>() {
            @Override
            public DialogSize createFromParcel(Parcel source) {
                return new DialogSize(source);
            }

            @Override
            public DialogSize[] newArray(int size) {
                return new DialogSize[size];
            }
        };

        @Override
        public String toString() {
            return "DialogSize{" +
                    "dialogHeight=" + dialogHeight +
                    ", dialogWidth=" + dialogWidth +
                    '}';
        }
    }

    private static final String TAG = "CaptchaPageResponse";

    public CaptchaPageResponse() {
    }

    /**
     * Never throws. Because result is created before any parsing, malformed JSON is logged and a
     * partly filled object comes back, for example with html null. Only null or empty input
     * returns null.
     */
    public static CaptchaPageResponse parserJson(String jSonStr) {
        if(TextUtils.isEmpty(jSonStr)) {
            return null;
        }
        CaptchaPageResponse result = null;
        try {
            result = new CaptchaPageResponse();
            JSONObject jsonObject = new JSONObject(jSonStr);
            result.html = UCUtils.getjsonString(jsonObject, "html");
            // When this string is empty, dialogSize stays null and the nested parse is skipped.
            String dispSizeStr = UCUtils.getjsonString(jsonObject, "dialogSize");
            if(!TextUtils.isEmpty(dispSizeStr)) {
                result.dialogSize = DialogSize.parserJson(dispSizeStr);
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    @Override
    public String toString() {
        return "CaptchaPageResponse{" +
                "html='" + html + '\'' +
                ", dialogSize=" + dialogSize +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.html);
        // A null dialogSize is allowed here. The constructor below reads it back with DialogSize's
        // class loader.
        dest.writeParcelable(this.dialogSize, flags);
    }

    protected CaptchaPageResponse(Parcel in) {
        this.html = in.readString();
        this.dialogSize = in.readParcelable(DialogSize.class.getClassLoader());
    }

    public static final Creator<CaptchaPageResponse> CREATOR = new Creator<CaptchaPageResponse>() {
        @Override
        public CaptchaPageResponse createFromParcel(Parcel source) {
            return new CaptchaPageResponse(source);
        }

        @Override
        public CaptchaPageResponse[] newArray(int size) {
            return new CaptchaPageResponse[size];
        }
    };

    /**
     * Only html is checked, so a response that has a dialogSize but no html still counts as
     * unavailable.
     */
    public boolean pageHtmlAvail() {
        return !TextUtils.isEmpty(html);
    }
}
