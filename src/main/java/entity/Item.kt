package entity

/**
 * One entry of an ItemHolder list; the holder keeps its own count and title.
 */
class Item
