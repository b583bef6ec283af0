/*
 * Maps a type string to one of six placeholder fragments. containType reports whether the string
 * is a known key, and getFragment builds the fragment for that key. The two switches hold the same
 * six keys and must be kept in step. A key added only to containType is accepted but yields null.
 * A key added only to getFragment works but is never reported as known. Null or empty input gives
 * false from containType and null from getFragment.
 */
package com.platform.usercenter.support.frame;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.support.frame.fragment.McFrameLoadCreditFragment;
import com.platform.usercenter.support.frame.fragment.McFrameLoadHomeFragment;
import com.platform.usercenter.support.frame.fragment.McFrameLoadMemberFragment;
import com.platform.usercenter.support.frame.fragment.McFrameLoadMineFragment;
import com.platform.usercenter.support.frame.fragment.McFrameLoadMsgListFragment;
import com.platform.usercenter.support.frame.fragment.McFrameLoadServiceFragment;
import com.platform.usercenter.tools.datastructure.StringUtil;

public class McFrameManager {
    public static String TYPE_KEY = "type";

    /** 判断类型是否在常量中 */
    public static boolean containType(String type) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (StringUtil.isEmpty(type)) {
            return false;
        }
        switch (type) {
            case "native_home":
                return true;
            case "native_mine":
                return true;
            case "native_msg_list":
                return true;
            case "service_home":
                return true;
            case "vip_home":
                return true;
            case "credit_home":
                return true;
            // Matching is exact and case-sensitive, so "Native_Home" or " native_home" returns
            // false.
            default:
                return false;
        }
    }

    public static Fragment getFragment(String type) {
        if (StringUtil.isEmpty(type)) {
            return null;
        }
        // Each call returns a new instance; for example, "vip_home" gives a new
        // McFrameLoadMemberFragment.
        switch (type) {
            case "native_home":
                return McFrameLoadHomeFragment.newInstance();
            case "native_mine":
                return McFrameLoadMineFragment.newInstance();
            case "native_msg_list":
                return McFrameLoadMsgListFragment.newInstance();
            case "service_home":
                return McFrameLoadServiceFragment.newInstance();
            case "vip_home":
                return McFrameLoadMemberFragment.newInstance();
            case "credit_home":
                return McFrameLoadCreditFragment.newInstance();
            // Unknown keys return null, so callers must check containType first or handle null.
            default:
                return null;
        }
    }
}
