package weight

/** An entry a weighted random pick chooses among; a larger weight is picked more often. */
interface WeightedNode {
    fun weight(): Int
}
