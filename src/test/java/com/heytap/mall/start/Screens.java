package com.heytap.mall.start;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/** Writes what an activity shows: a PNG of its window and the dialogs over it (needs @GraphicsMode(NATIVE)) and a dump of its visible views. */
public final class Screens {
    private Screens() {}

    public static File screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth(), h = root.getHeight();
        if (w == 0 || h == 0) throw new IllegalStateException("root view not laid out: " + w + "x" + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows(activity)) {   // the dialogs over it too, each where its gravity puts it
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, argb, 0, w);
        png.getAbsoluteFile().getParentFile().mkdirs();
        ImageIO.write(image, "png", png);
        return png;
    }

    /** The contrast of a colour on what the view's window draws at (dx, dy) from the view's corner (needs @GraphicsMode(NATIVE)). */
    public static double contrastOn(View v, int color, int dx, int dy) {
        View root = v.getRootView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return androidx.core.graphics.ColorUtils.calculateContrast(color, drawn.getPixel(at[0] + dx, at[1] + dy) | 0xFF000000);
    }

    /** A finger on the view's drawn centre: its window gives the touch to whatever lies on top there. */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The on-screen keyboard over the window's lower px pixels, as the system reports it: the window's insets and visible frame (with {@link VisibleFrame}). */
    public static void keyboardUp(Activity activity, int px) {
        View decor = activity.getWindow().getDecorView();
        android.view.InsetsController insets = decor.getViewRootImpl().getInsetsController();
        android.view.InsetsState state = new android.view.InsetsState(insets.getState(), true);
        state.getOrCreateSource(android.view.InsetsSource.ID_IME, android.view.WindowInsets.Type.ime())
                .setFrame(0, decor.getHeight() - px, decor.getWidth(), decor.getHeight()).setVisible(true);
        insets.onStateChanged(state);
        decor.requestLayout();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A test's shadow: a frame layout's visible frame less the keyboard (Robolectric gives the whole display), as the system's View.getWindowVisibleDisplayFrame. */
    @org.robolectric.annotation.Implements(android.widget.FrameLayout.class)
    public static class VisibleFrame extends org.robolectric.shadows.ShadowViewGroup {
        @org.robolectric.annotation.RealObject private View view;

        @Override
        protected void getWindowVisibleDisplayFrame(Rect out) {
            super.getWindowVisibleDisplayFrame(out);
            Object info = org.robolectric.util.ReflectionHelpers.getField(view, "mAttachInfo");
            if (info != null) out.bottom -= org.robolectric.util.ReflectionHelpers.<Rect>getField(info, "mVisibleInsets").bottom;
        }
    }

    /** A finger on the view's drawn centre drawing it up by dy pixels, in 20 moves: what lies there scrolls (nested scrolling too). */
    public static void drawUp(View v, float dy) {
        android.graphics.Rect at = new android.graphics.Rect();
        v.getGlobalVisibleRect(at);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i <= 21; i++) {                                    // down, 20 moves up, up
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, action, at.centerX(), at.centerY() - dy * Math.min(i, 20) / 20f, 0));
        }
    }

    /** One line a visible view: depth, class, id name, text, bounds on screen. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(" [").append(xy[0]).append(',').append(xy[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }

    /** The activity's window and the visible windows opened after it (dialogs, pop-ups), bottom to top. */
    private static List<View> windows(Activity activity) {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> shown = new ArrayList<>();
        for (View v : all.subList(all.indexOf(activity.getWindow().getDecorView()), all.size())) {
            if (v.getVisibility() == View.VISIBLE && v.getWidth() > 0) shown.add(v);
        }
        return shown;
    }

    public static void write(Activity activity, File dir, String name) throws IOException {
        File png = screenshot(activity, new File(dir, name + ".png"));
        File txt = new File(dir, name + ".txt");
        try (PrintWriter w = new PrintWriter(txt, StandardCharsets.UTF_8)) {
            for (View window : windows(activity)) w.print(dump(window));
        }
        System.out.println("screen " + name + ": " + png.getPath() + ", views: " + txt.getPath());
    }
}
