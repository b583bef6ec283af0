// Stand-in for androidx.databinding:databinding-runtime: not served by Maven Central; only the members this app calls.
package androidx.databinding;

/**
 * Carrier of instance binding adapters handed to the generated bindings. The app's layouts use
 * static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
