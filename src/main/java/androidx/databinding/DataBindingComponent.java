package androidx.databinding;

/**
 * The component data-binding layouts are handed (the data-binding compiler writes this type; the
 * app's bindings set no binding adapters, so it declares nothing).
 */
public interface DataBindingComponent {
}
