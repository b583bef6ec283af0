// Stand-in for the skeleton-screen (loading placeholder) library: not served by Maven Central; only the members this
// app calls.
package skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the placeholder of a view: show() puts the placeholder layout in the view's place (same parent, position and
 * layout parameters); hide() puts the view back. Shimmer, its colour, angle and duration are kept but not animated
 * (the colour is the shimmer's sweep, not the placeholder's ground).
 */
public final class SkeletonBinder {
    private final View target;
    private int layoutId;
    private int colorRes;
    private boolean shimmer = true;
    private int angle;
    private int duration;

    private SkeletonBinder(View target) {
        this.target = target;
    }

    public static SkeletonBinder bind(View view) {
        return new SkeletonBinder(view);
    }

    public SkeletonBinder load(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public SkeletonBinder color(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public SkeletonBinder shimmer(boolean shimmer) {
        this.shimmer = shimmer;
        return this;
    }

    public SkeletonBinder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public SkeletonBinder duration(int duration) {
        this.duration = duration;
        return this;
    }

    /** Builds the placeholder and shows it. */
    public SkeletonScreen show() {
        Screen screen = new Screen(target, layoutId);
        screen.show();
        return screen;
    }

    private static final class Screen implements SkeletonScreen {
        private final View target;
        private final int layoutId;
        private View placeholder;

        Screen(View target, int layoutId) {
            this.target = target;
            this.layoutId = layoutId;
        }

        @Override
        public void show() {
            if (!(target.getParent() instanceof ViewGroup) || layoutId == 0) {
                return;
            }
            ViewGroup parent = (ViewGroup) target.getParent();
            if (placeholder == null) {
                placeholder = LayoutInflater.from(target.getContext()).inflate(layoutId, parent, false);
            }
            if (placeholder.getParent() == null) {
                int index = parent.indexOfChild(target);
                parent.removeViewAt(index);
                parent.addView(placeholder, index, target.getLayoutParams());
            }
        }

        @Override
        public void hide() {
            if (placeholder == null || !(placeholder.getParent() instanceof ViewGroup)) {
                return;
            }
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            parent.removeViewAt(index);
            parent.addView(target, index, placeholder.getLayoutParams());
        }
    }
}
