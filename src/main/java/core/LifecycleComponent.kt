package core

/** A component with a creation step (the jank monitor's router and environment). */
interface LifecycleComponent {
    fun onCreate()
}
