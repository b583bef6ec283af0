package com.platform.usercenter.tools.ui;

import android.app.Activity;
import android.view.View;

/** findViewById without casts, and one listener for several views. */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return root == null ? null : (T) root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return activity == null ? null : (T) activity.findViewById(id);
    }

    public static <T extends View> T find(Activity activity, int id) {
        return findView(activity, id);
    }

    public static <T extends View> T find(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findChild(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findInView(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findInActivity(Activity activity, int id) {
        return findView(activity, id);
    }

    /** Finds the view id under root and gives it the listener; returns the view (null if absent). */
    public static <T extends View> T setOnClick(View root, int id, View.OnClickListener listener) {
        T view = findView(root, id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    /** Gives every non-null view the same listener. */
    public static void bind(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public static void setClickListener(View.OnClickListener listener, View... views) {
        bind(listener, views);
    }

    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        bind(listener, views);
    }
}
