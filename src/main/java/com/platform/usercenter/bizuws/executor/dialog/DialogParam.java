package com.platform.usercenter.bizuws.executor.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A page's "showDialog" request as Gson reads it from the call's JSON (the field names are the
 * JSON keys): the texts, and how the dialog may be left (back, outside tap, drag).
 */
@Keep
public class DialogParam implements Parcelable {
    private String title;
    private String message;
    private String positiveBtnText;
    private String negativeBtnText;
    private String neutralBtnText;
    private boolean isOutsideCancel = true;
    private boolean isBackCancel = true;
    private boolean isDragCancel = true;
    private boolean isShowDragView = true;

    public DialogParam() {
    }

    protected DialogParam(Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveBtnText = in.readString();
        negativeBtnText = in.readString();
        neutralBtnText = in.readString();
        isOutsideCancel = in.readByte() != 0;
        isBackCancel = in.readByte() != 0;
        isDragCancel = in.readByte() != 0;
        isShowDragView = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveBtnText);
        dest.writeString(negativeBtnText);
        dest.writeString(neutralBtnText);
        dest.writeByte((byte) (isOutsideCancel ? 1 : 0));
        dest.writeByte((byte) (isBackCancel ? 1 : 0));
        dest.writeByte((byte) (isDragCancel ? 1 : 0));
        dest.writeByte((byte) (isShowDragView ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DialogParam> CREATOR = new Creator<DialogParam>() {
        @Override
        public DialogParam createFromParcel(Parcel in) {
            return new DialogParam(in);
        }

        @Override
        public DialogParam[] newArray(int size) {
            return new DialogParam[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public String getNeutralBtnText() {
        return neutralBtnText;
    }

    public boolean isOutsideCancel() {
        return isOutsideCancel;
    }

    public boolean isBackCancel() {
        return isBackCancel;
    }

    public boolean isDragCancel() {
        return isDragCancel;
    }

    public boolean isShowDragView() {
        return isShowDragView;
    }
}
