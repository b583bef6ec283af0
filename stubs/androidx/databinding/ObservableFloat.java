// Stand-in for androidx.databinding:databinding-runtime: not served by Maven Central; only the members this app calls.
package androidx.databinding;

/** An observable float value: set() notifies the property callbacks when the value changes. */
public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (Float.compare(value, this.value) != 0) {
            this.value = value;
            notifyChange();
        }
    }
}
