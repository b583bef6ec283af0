package app.anim;

/**
 * The animator that AnimatorListener and AnimatorUpdateListener are told about; the listeners only pass it through.
 */
public abstract class Animator2 {
}
