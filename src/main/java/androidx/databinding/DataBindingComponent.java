package androidx.databinding;

/**
 * What the data-binding compiler writes into each app: the component that binding adapters are
 * taken from. This app's bindings use static adapters only, so it declares nothing.
 */
public interface DataBindingComponent {
}
