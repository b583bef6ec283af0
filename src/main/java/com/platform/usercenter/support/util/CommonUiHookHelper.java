/*
 * Decides what an activity does when it finishes. hookFinish first sends the user to the app's
 * main page if the intent asks for it. If no launch was started, it applies a
 * press-back-twice-to-exit check. That check keeps the time of the last prompted press in an
 * instance field, so successive back presses must go through the same helper instance.
 */
package com.platform.usercenter.support.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.ui.CustomToast;
import com.platform.usercenter.ui.R;

public class CommonUiHookHelper {
    private static final String ACTION_FROM_PUSH = "com.veldatia.action.activity.FROM_PUSH";
    public static final String BACK_MAIN = "backMain";
    public static final String EXIT_REMIND = "exit_remind";
    public static final String KEY_TAB_TYPE = "KEY_TAB_TYPE";

    /**
     * Time in milliseconds of the last press that showed the exit prompt. Because it starts at 0,
     * the first press always prompts.
     */
    private long mFirstTime = 0L;

    /** 连续两次点击返回时间间隔 */
    private static final int CONTINUOUS_CLICK_TIME_INTERVAL = 2000;

    /**
     * finish act hook
     *
     * @param act
     * @param intent
     * @return true : handle
     */
    public boolean hookFinish(Activity act, Intent intent) {
        // 优先级高的在处理
        if (hookFinishBackMain(act, intent)) {
            return true;
        }
        if (hookFinishBackAlert(act, intent)) {
            return true;
        }
        return false;
    }

    //跳回主页面
    public static final String SELECT_CURRENT_TAB = "select_current_tab";
    public static final String TRUE = "true";

    /**
     * 退出Activity时提示用户。
     * 检查是否需要代码实现两次返回退出，
     * 1：任务栈非Root,不需要退出提示；intent extra 中 EXIT_REMIND 不为0时，也不需要退出提示
     * 2：第一次返回键，提示用户再按一次返回退出
     * 3：在退出时调用
     *
     * @param act
     * @param intent
     * @return true：不再走后面的流程,end
     */
    public boolean hookFinishBackAlert(Activity act, Intent intent) {
        if (!act.isTaskRoot()) {
            // 只有Root Task Activity 才需要这个处理
            return true;
        }

        // Read as an int, so any non-zero value skips the prompt.
        if (0 != intent.getIntExtra(EXIT_REMIND, 0)) {
            // don't need handle
            return true;
        }

        long secondTime = System.currentTimeMillis();
        //两次落屏时间间隔大于CONTINUOUS_CLICK_TIME_INTERVAL 则不退出
        if (secondTime - mFirstTime > CONTINUOUS_CLICK_TIME_INTERVAL) {
            mFirstTime = secondTime;
            String mAppName = ApkInfoHelper.getAppName(act, act.getPackageName());
            CustomToast.showToast(act, act.getString(R.string.vip_press_again_quit_tip, mAppName));
            return false;
        }
        return true;
    }

    /**
     * 退出Activity时回退到主页面
     * 1.检查intent 是否有返回首页的标志{@link #BACK_MAIN}，没有就不需要返回首页
     * 2.有标志时启动主界面，并带上是否来自push（{@link #ACTION_FROM_PUSH}）
     * <p>
     * 如果启动主界面需要选中某个tab，需要在intent中放入{@link #KEY_TAB_TYPE}
     *
     * @param act
     * @param intent
     * @return true：已启动主界面
     */

    public boolean hookFinishBackMain(Activity act, Intent intent) {
        try {
            // Each flag is accepted as a boolean extra or as the string "true", because
            // getBooleanExtra yields false when the key holds a String. The push flag is also set
            // when the intent's action is the push action.
            boolean fromPush = intent.getBooleanExtra(ACTION_FROM_PUSH, false) || ACTION_FROM_PUSH.equals(intent.getAction())
                    || TRUE.equals(intent.getStringExtra(ACTION_FROM_PUSH));

            boolean backMain = intent.getBooleanExtra(BACK_MAIN, false) || TRUE.equals(intent.getStringExtra(BACK_MAIN));
            if (backMain) {
                Intent backMainIntent = new Intent(Intent.ACTION_MAIN);
                backMainIntent.setPackage(act.getPackageName());
                backMainIntent.putExtra(ACTION_FROM_PUSH, fromPush);
                backMainIntent.putExtra(KEY_TAB_TYPE,intent.getStringExtra(KEY_TAB_TYPE));
                backMainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                act.startActivity(backMainIntent);
                return true;
            }
        } catch (Exception e) {
            Log.e("CommonUiHookHelper", "start main page failed", e);
        }
        return false;
    }
}
