// Stand-in for silencedut diffadapter: not served by Maven Central; only what this app uses (the item type its rows implement, under its shrunk name).
package com.silencedut.diffadapter;

/**
 * The type of a row that the diff adapter compares; the app's WeldeTecItem implements it, and its rows give their layout.
 */
public interface b_2 {
    /** The layout of this row's view, which is also its view type. */
    int getItemViewId();
}
