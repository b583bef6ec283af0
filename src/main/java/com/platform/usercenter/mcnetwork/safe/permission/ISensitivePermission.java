package com.platform.usercenter.mcnetwork.safe.permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import org.json.JSONObject;

/** Who decides whether the SDK may read a sensitive value (e.g. "openid_permission"), and asks the user for it. */
public interface ISensitivePermission {

    boolean hasPermission(Context context, String permisssion);

    LiveData<PermissionResponse<JSONObject>> requestPermission(FragmentActivity activity, String permisssion);
}
