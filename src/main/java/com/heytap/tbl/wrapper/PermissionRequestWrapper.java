/*
 * Presents a platform PermissionRequest as the library's PermissionRequest. The origin and the
 * requested resource names are read from the wrapped request, and grant or deny answers it.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.PermissionRequest;

@SuppressLint("NewApi")
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class PermissionRequestWrapper extends PermissionRequest {

    private android.webkit.PermissionRequest wrappedRequest;

    public PermissionRequestWrapper(android.webkit.PermissionRequest webkitRequest){
        wrappedRequest = webkitRequest;
    }

    @Override
    public void deny() {
        wrappedRequest.deny();
    }

    @Override
    public Uri getOrigin() {
        return wrappedRequest.getOrigin();
    }

    @Override
    public String[] getResources() {
        return wrappedRequest.getResources();
    }

    /**
     * Grants exactly the names passed in; the array is not filtered against getResources here.
     */
    @Override
    public void grant(String[] strings) {
        wrappedRequest.grant(strings);
    }
}
