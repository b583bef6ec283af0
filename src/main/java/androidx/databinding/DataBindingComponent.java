package androidx.databinding;

/**
 * Carrier of instance binding adapters handed to the generated bindings, as the data-binding generator writes it
 * into the app. The app's layouts use static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
