// Stand-in for the skeleton-screen (loading placeholder) library: not served by Maven Central; only the members this
// app calls.
package skeleton;

/** A placeholder shown over a view while its content loads. */
public interface SkeletonScreen {
    void show();

    void hide();
}
