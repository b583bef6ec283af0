/*
 * Holds a captcha page reply: an HTML string plus an optional dialog size, built from JSON text by
 * parserJson and passed between components as a Parcelable. parserJson reads the html field, then
 * reads dialogSize as a string and hands it to DialogSize.parserJson for a second parse.
 * pageHtmlAvail tells callers whether the reply has any HTML to show.
 */
package com.platform.usercenter.member.captcha;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.platform.usercenter.sdk.captcha.UCUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaPageResponse implements Parcelable {
    private static final String TAG = "CaptchaPageResponse";

    /**
     * Requested captcha dialog height and width as read from JSON; a missing value stays 0, and
     * the dialog screens treat 0 or less as use a default and scale positive values by display
     * density.
     */
    public static class DialogSize implements Parcelable {
        public int dialogHeight;
        public int dialogWidth;

        public DialogSize() {
        }

        /**
         * Returns null for null or empty text; otherwise both fields come from UCUtils.getjsonInt,
         * and malformed JSON throws JSONException to the caller.
         */
        public static DialogSize parserJson(String jsonString) throws JSONException {
            if (TextUtils.isEmpty(jsonString)) {
                return null;
            }

            DialogSize dialogSize = new DialogSize();
            JSONObject jsonObject = new JSONObject(jsonString);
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
            // Height is written before width, and the Parcel constructor must read them in that
            // same order.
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

    public String html;
    public DialogSize dialogSize;

    public CaptchaPageResponse() {
    }

    public static CaptchaPageResponse parserJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        CaptchaPageResponse captchaPageResponse = null;
        // The object is created before parsing, so a JSONException still returns a non-null reply
        // holding whatever was set: if html is read but the nested dialogSize text is malformed,
        // the result has html and a null dialogSize.
        try {
            captchaPageResponse = new CaptchaPageResponse();
            JSONObject jsonObject = new JSONObject(jsonString);
            captchaPageResponse.html = UCUtils.getjsonString(jsonObject, "html");
            // dialogSize is fetched as text and parsed separately; when that text is empty,
            // dialogSize stays null rather than zero-sized.
            String dialogSizeStr = UCUtils.getjsonString(jsonObject, "dialogSize");
            if (!TextUtils.isEmpty(dialogSizeStr)) {
                captchaPageResponse.dialogSize = DialogSize.parserJson(dialogSizeStr);
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }

        return captchaPageResponse;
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
        // writeParcelable accepts a null dialogSize, and the constructor below reads it back right
        // after html with DialogSize's class loader.
        dest.writeString(this.html);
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
     * True only when html is neither null nor empty.
     */
    public boolean pageHtmlAvail() {
        return !TextUtils.isEmpty(this.html);
    }

}
