/*
 * Stand-in for the data binding runtime's DataBindingComponent (the runtime is not served as a
 * package here). The app declares no binding adapters, so the component carries nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
