/*
 * Default no-op callbacks for an animation's start, end and cancel.
 */
package app.anim;

public interface AnimatorListener {
    default void onAnimationStart(Animator2 animation) {}

    default void onAnimationEnd(Animator2 animation) {}

    default void onAnimationCancel(Animator2 animation) {}
}
