/*
 * Turns activity, fragment, H5 and custom page events into chain updates. On activity creation it
 * picks the caller package from the intent, the referrer or the push flag, then creates or resumes
 * that package's chain and records the activity hash there. Resume events build a node from the
 * page's annotation data, bring an already known activity's chain to the front, and append the
 * node to whichever chain is current. Activity creation and resume refresh session validity, and
 * in debug mode the whole session is dumped as JSON after node-producing events.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.platform.usercenter.tech_support.visit.UcVisitConstant;
import com.platform.usercenter.tech_support.visit.UcVisitManager;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tech_support.visit.entity.VisitPageType;
import com.platform.usercenter.tech_support.visit.manager.UcVisitChainManager;
import com.platform.usercenter.tech_support.visit.manager.UcVisitSessionIdManager;
import com.platform.usercenter.tech_support.visit.manager.UcVisitSessionManager;
import com.platform.usercenter.tech_support.visit.util.UcVisitAnnotationHelper;
import com.platform.usercenter.tech_support.visit.util.UcVisitIntentWrapper;
import com.platform.usercenter.tech_support.visit.util.UcVisitPkgUtil;
import com.platform.usercenter.tech_support.visit.util.UcVisitUrlUtil;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.Version;

public class UcVisitLifecycleManager {

    private UcVisitStayTimeController mStayTimeController;
    private UcVisitSessionManager mSessionManager;
    private UcVisitSessionIdManager mSessionIdManager;
    private UcVisitChainManager mChainManager;


    /**
     * The chain manager comes from the session manager, so both work on the same chains; with a
     * null session manager it stays null.
     */
    public UcVisitLifecycleManager(UcVisitSessionIdManager sessionIdManager, UcVisitSessionManager sessionManager) {
        mSessionIdManager = sessionIdManager;
        mSessionManager = sessionManager;
        if (sessionManager != null) {
            mChainManager = sessionManager.getChainManager();
        }
    }

    private UcVisitNode buildNodeByWebExtFragment(String url) {
        UcVisitNode node = null;
        // 访问的不是可用域名的网页
        if (UcVisitManager.getInstance().getUcDomainChecker() == null || !UcVisitManager.getInstance().getUcDomainChecker().isAvailableDomain(url)) {
            // A node is built only when no domain checker is set or the checker rejects the URL.
            // That node gets type OUT_H5 and the URL host as pid, while accepted domains yield
            // null.
            node = new UcVisitNode();
            node.pageType = VisitPageType.OUT_H5;
            node.pid = UcVisitUrlUtil.getHostByUrl(url);
        }
        return node;
    }

    private void printLog() {
        if (UcVisitManager.getInstance().debug()) {
            UCLogUtil.i(UcVisitConstant.LOG_TAG + "------------UC VISIT START------------------");
            UCLogUtil.i(UcVisitConstant.LOG_TAG + new Gson().toJson(mSessionManager.getSession()));
            UCLogUtil.i(UcVisitConstant.LOG_TAG + "------------UC VISIT END------------------");
        }
    }

    /**
     * activity启动
     */
    public void onActivityCreated(Activity activity) {
        // Before Android Q the work happens here; from Q on, onActivityPreCreated does it, so only
        // one of the two runs per activity.
        if (!Version.hasQ()) {
            onActivityRealCreated(activity);
        }
    }

    /**
     * activity提前启动
     */
    public void onActivityPreCreated(Activity activity) {
        // Android Q 及以上在此处理
        if (Version.hasQ()) {
            onActivityRealCreated(activity);
        }
    }

    /**
     * activity启动
     */
    public void onActivityRealCreated(Activity activity) {
        mSessionIdManager.updateValidTime();
        String activityName = activity.getClass().getName();
        if (UcVisitManager.getInstance().mParam != null && UcVisitManager.getInstance().mParam.getIgnoreActivityList() != null) {
            for (String ignoreActivity : UcVisitManager.getInstance().mParam.getIgnoreActivityList()) {
                // Prefix match on the fully qualified class name; a matching activity is left out
                // of all chain bookkeeping.
                if (activityName.startsWith(ignoreActivity)) {
                    return;
                }
            }
        }

        String pkg = UcVisitIntentWrapper.create(activity.getIntent()).getStringExtra(UcVisitConstant.INTENT_KEY_PATH_PKG);
        if (StringUtil.isEmpty(pkg)) { //pkg获取不到，则尝试获取referer作为pkg
            // Falls back to the referrer when the intent carries no package extra.
            pkg = UcVisitPkgUtil.getRefererCompat(activity);
        }
        // 来源于推送时，包名使用推送包名
        if (UcVisitIntentWrapper.create(activity.getIntent())
                .getBooleanExtra("com.veldatia.action.activity.FROM_PUSH", false)) {
            // The push flag overrides any package found above.
            pkg = UcVisitConstant.getPushPkg();
        }

        // 默认包名且已有链路时，直接按resume处理
        if (UcVisitConstant.getPkgDefault().equals(pkg) && mChainManager.existChain()) {
            // With the default package and a chain already present, no chain is created; the
            // activity is handled as a resume on the current chain.
            onResumeActivity(activity);
            return;
        }


        if (mChainManager.getChainByPkg(pkg) == null) { // 新的链路
            // An unseen package starts a chain, and the activity is bound to whichever chain is
            // current after that call.
            mSessionManager.generateChainAndResumeChainIfNeed(pkg);
            mChainManager.addActivityHash(mSessionManager.getResumeChainId(), activity.hashCode());
        } else if (!UcVisitConstant.getPkgDefault().equals(pkg)) { // 处理之前链路的隶属关系
            UcVisitChain chain = mSessionManager.resumeChainByPkg(pkg);
            mChainManager.clearNodeListByPkg(pkg);
            if (chain != null) {
                mSessionManager.switchForegroundChainIfNeed(chain.chainId);
            }
            mChainManager.addActivityHash(mSessionManager.getResumeChainId(), activity.hashCode());
        }

    }


    /**
     * h5页面状态改变，目前是onPageFinish
     */
    public void onH5PageFinish(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        UcVisitNode ucVisitNode = buildNodeByWebExtFragment(url);

        // 只有外部网页才会生成节点
        if (ucVisitNode != null) {
            // Pages on accepted domains add no node, but the log is still printed.
            mChainManager.addNode(mSessionManager.getResumeChainId(), ucVisitNode);
        }

        printLog();
    }


    /**
     * activity resume事件
     */
    public void onResumeActivity(Activity activity) {
        mSessionIdManager.updateValidTime();
        UcVisitNode activityNode = UcVisitAnnotationHelper.getNodeByObject(activity);

        // Without a node, the activity is not tracked at all.
        if (activityNode == null) {
            return;
        }
        // The foreground switch below must run before addNode, so the node lands on the activity's
        // own chain rather than the previous front chain.
        int existChain = mSessionManager.checkActivityExist(activityNode.hashCode);

        // 页面与chain存在关系，则恢复到前台的链
        if (existChain != UcVisitConstant.ACTIVITY_HASH_CODE_NOT_EXIST) {
            // 将session对应的chain恢复到前台
            mSessionManager.switchForegroundChainIfNeed(existChain);
        } else {
            mChainManager.addActivityHash(mSessionManager.getResumeChainId(), activityNode.hashCode);
        }

        // Ignored pages are still bound to their chain by hash; only their node is left out.
        if (!activityNode.ignore) {
            mChainManager.addNode(mSessionManager.getResumeChainId(), activityNode);
        }

        printLog();
    }

    /**
     * activity pause事件
     */
    public void pauseActivity(Activity activity) {


    }

    /**
     * 如果是从推送启动的界面，清理桌面链路（保留末节点）并恢复桌面链路
     */
    public void preDestroyActivity(Activity activity) {
        // Runs only where the framework dispatches pre-destroy, from Android Q on.
        if (activity.getIntent().getBooleanExtra("com.veldatia.action.activity.FROM_PUSH", false)) {
            mChainManager.clearNodeListButEndByPkg(UcVisitConstant.getLauncherPkg());
            mSessionManager.resumeChainByPkg(UcVisitConstant.getLauncherPkg());
        }

    }

    /**
     * fragment创建
     */
    public void onFragmentPreCreated(Fragment fragment) {
        onResumeFragment(fragment);
    }

    /**
     * fragment resume事件
     */
    public void onResumeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        UcVisitNode node = UcVisitAnnotationHelper.getNodeByObject(fragment);

        if (node == null) {
            return;
        }

        // A DialogFragment left at the default type is recorded as a dialog; explicitly set types
        // are kept.
        if (VisitPageType.PAGE_TYPE_DEFAULT.equals(node.pageType) && fragment instanceof DialogFragment) {
            node.pageType = VisitPageType.NATIVE_DIALOG;
        }

        // Fragments are appended to the current chain with no hash bookkeeping and no ignore
        // check.
        mChainManager.addNode(mSessionManager.getResumeChainId(), node);
        printLog();
    }

    public void onPauseFragment(Fragment fragment) {
    }

    public void onResumePage(Object pageObject) {
        if (pageObject == null) {
            return;
        }
        if (pageObject instanceof Activity) {
            onResumeActivity((Activity) pageObject);
        } else if (pageObject instanceof Fragment) {
            onResumeFragment((Fragment) pageObject);
        } else {
            // Any other object is tracked only if its annotation data yields a node.
            UcVisitNode customNode = UcVisitAnnotationHelper.getNodeByObject(pageObject);
            if (customNode == null) {
                return;
            }

            // Custom nodes go straight onto the current chain, as fragments do.
            mChainManager.addNode(mSessionManager.getResumeChainId(), customNode);
            printLog();
        }
    }

}
