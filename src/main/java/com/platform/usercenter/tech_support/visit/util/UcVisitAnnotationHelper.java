/*
 * Builds page-visit nodes from Activity and Fragment objects. getNodeByObject reads the class's
 * VisitPage annotation through getAnnotationDetail and falls back to defaults when the annotation
 * is absent. It then turns the page info into a UcVisitNode and fills in a pid, the instance hash
 * and a page type. The node strategy read from UcVisitManager decides whether Activities without
 * the annotation are flagged as ignored.
 */
package com.platform.usercenter.tech_support.visit.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.tech_support.visit.UcVisitManager;
import com.platform.usercenter.tech_support.visit.annotation.VisitPage;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNodeStrategyEnum;
import com.platform.usercenter.tech_support.visit.entity.UcVisitPageInfo;

public class UcVisitAnnotationHelper {
    /**
     * 根据VisitPage注解，获取所注解类的注解信息
     *
     * @param clz 注解类
     * @return 根据注解返回包信息
     */
    public static UcVisitPageInfo getAnnotationDetail(Class<?> clz) {
        if (clz == null) {
            return null;
        }
        UcVisitPageInfo info = null;
        // getAnnotation yields null for a class without VisitPage, so info stays null and the
        // caller has to choose a default.
        VisitPage visitPage = clz.getAnnotation(VisitPage.class);
        if (visitPage != null) {
            info = new UcVisitPageInfo();
            info.pid = visitPage.pid();
            info.ignore = visitPage.ignore();
            info.pageType = visitPage.pageType();
            // fullPath is the fully qualified class name, while a missing pid is later filled with
            // the simple name.
            info.fullPath = clz.getName();
        }
        return info;
    }

    /**
     * 根据对象，获取node
     *
     * @param obj 支持Activity，Fragment对象
     * @return node对象
     */
    public static UcVisitNode getNodeByObject(Object obj) {
        if (obj == null) {
            return null;
        }
        UcVisitNode node = null;
        UcVisitPageInfo pageInfo = UcVisitAnnotationHelper.getAnnotationDetail(obj.getClass());
        if (pageInfo == null) {
            // An Activity without the annotation still gets a node from empty page info, but under
            // the STRICT strategy it is flagged ignore; a Fragment without the annotation gets no
            // node at all.
            if (obj instanceof Activity) {
                // 默认无注解Activity上报
                pageInfo = new UcVisitPageInfo();
                if (UcVisitManager.getInstance().getNodeStrategy() == UcVisitNodeStrategyEnum.STRICT) {
                    pageInfo.ignore = true;
                }
            } else if (obj instanceof Fragment) {
                // fragment严格模式上报
                return null;
            }
        }
        node = UcVisitNode.copyFromPageInfo(pageInfo);
        if (node != null) {
            if (TextUtils.isEmpty(node.pid)) {
                // For example, an unannotated MainActivity gets the pid "MainActivity".
                node.pid = obj.getClass().getSimpleName();
            }
            // The identity hash lets two live instances of the same page class be told apart.
            node.hashCode = obj.hashCode();
            String type = node.pageType;
            // DialogFragment is tested before Fragment because it is a Fragment subclass; in the
            // other order every dialog would be typed "native_page".
            if (type == null || type.equals("default")) {
                if (obj instanceof Activity) {
                    node.pageType = "native_page";
                } else if (obj instanceof DialogFragment) {
                    node.pageType = "native_dialog";
                } else if (obj instanceof Fragment) {
                    node.pageType = "native_page";
                } else {
                    node.pageType = "default";
                }
            }
        }
        return node;
    }
}
