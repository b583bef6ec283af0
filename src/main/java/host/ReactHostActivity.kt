package host

/**
 * Marks an activity that hosts React fragments (the JS home), so a React fragment can tell whether
 * it is the only React page open.
 */
interface ReactHostActivity
