// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.panel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet that shows one {@link COUIPanelFragment} (material's BottomSheetDialog
 * underneath). The panel's key listener receives the sheet's key presses; the dismiss listener is
 * told when the sheet goes away.
 */
public class COUIBottomSheetDialogFragment extends DialogFragment implements c_2 {
    private final int containerId = View.generateViewId();
    private COUIPanelFragment mainPanelFragment;
    private DialogInterface.OnDismissListener onDismissListener;
    private int panelHeight;

    public void setMainPanelFragment(COUIPanelFragment fragment) {
        mainPanelFragment = fragment;
    }

    /** Full height or the panel's own height: the same here, the panels' contents fill the sheet (see onCreateDialog). */
    public void setIsShowInMaxHeight(boolean showInMaxHeight) {
    }

    /** Opens the sheet at this fixed height (px) instead of its full height. */
    @Override
    public void r(int height) {
        panelHeight = height;
    }

    /** As {@link #setIsShowInMaxHeight}. */
    @Override
    public void s(boolean showInMaxHeight) {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        if (panelHeight > 0) {
            dialog.getBehavior().setPeekHeight(panelHeight);
            dialog.getBehavior().setMaxHeight(panelHeight);
        }
        // Opened whole, never left half-way up at material's peek height with its foot below the screen (a panel
        // has no such state; the nearx kit's NearBottomSheetDialog also starts expanded). The panels' contents fill
        // the sheet, so full height and the panel's own height come out the same here.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            COUIPanelFragment panel = mainPanelFragment;
            DialogInterface.OnKeyListener listener = panel == null ? null : panel.getDialogOnKeyListener();
            return listener != null && listener.onKey(d, keyCode, event);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout holder = new FrameLayout(inflater.getContext());
        holder.setId(containerId);
        return holder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mainPanelFragment != null && getChildFragmentManager().findFragmentById(containerId) == null) {
            getChildFragmentManager().beginTransaction().replace(containerId, mainPanelFragment).commitNow();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
