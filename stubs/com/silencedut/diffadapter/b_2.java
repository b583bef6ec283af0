// Stand-in for silencedut diffadapter: not served by Maven Central; only what this app uses (the item type its rows implement, under its shrunk name).
package com.silencedut.diffadapter;

/**
 * The type of a row that the diff adapter compares; the app's WeldeTecItem implements it and calls none of its members.
 */
public interface b_2 {
}
