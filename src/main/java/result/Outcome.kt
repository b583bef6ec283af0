/*
 * Sealed result type with exactly one success variant and one failure variant.
 */
package result

sealed class Outcome {
    class Success(content: String) : Outcome()
    class Failure(error: Throwable) : Outcome()
}
