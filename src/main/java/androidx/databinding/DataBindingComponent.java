package androidx.databinding;

/**
 * The component that the binding classes receive. The data binding compiler writes it for an app;
 * this app declares no binding adapters of its own, so it is empty.
 */
public interface DataBindingComponent {
}
