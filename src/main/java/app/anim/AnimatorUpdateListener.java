/*
 * Callback invoked with the animator on each animation update.
 */
package app.anim;

public interface AnimatorUpdateListener {
    void onAnimationUpdate(Animator2 animator);
}
