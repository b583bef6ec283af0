// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.panel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

/**
 * A page shown inside a {@link COUIBottomSheetDialogFragment}: a drag handle, a toolbar, a content
 * area (id {@link #getContentResId()}, where subclasses put their own views or fragments in
 * {@link #initView(View)}) and a button bar, built from plain Android views.
 */
public class COUIPanelFragment extends Fragment {
    private COUIDraggableVerticalLinearLayout draggableLinearLayout;
    private Toolbar toolbar;
    private FrameLayout contentView;
    private final int contentResId = View.generateViewId();
    private DialogInterface.OnKeyListener dialogOnKeyListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        draggableLinearLayout = new COUIDraggableVerticalLinearLayout(inflater.getContext());
        toolbar = new Toolbar(inflater.getContext());
        draggableLinearLayout.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = new FrameLayout(inflater.getContext());
        contentView.setId(contentResId);
        draggableLinearLayout.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        draggableLinearLayout.addButtonBar();
        return draggableLinearLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /** Subclasses fill the panel here; the base does nothing. */
    public void initView(View panelView) {
    }

    public COUIDraggableVerticalLinearLayout getDraggableLinearLayout() {
        return draggableLinearLayout;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public View getContentView() {
        return contentView;
    }

    public int getContentResId() {
        return contentResId;
    }

    public void hideDragView() {
        if (draggableLinearLayout != null) {
            draggableLinearLayout.getDragView().setVisibility(View.GONE);
        }
    }

    public DialogInterface.OnKeyListener getDialogOnKeyListener() {
        return dialogOnKeyListener;
    }

    /** Key presses on the sheet holding this panel go to this listener. */
    public void setDialogOnKeyListener(DialogInterface.OnKeyListener listener) {
        dialogOnKeyListener = listener;
    }
}
