// Stand-in for the data-binding runtime's DataBindingComponent (the runtime is not served here): an empty marker.
package androidx.databinding;

public interface DataBindingComponent {
}
