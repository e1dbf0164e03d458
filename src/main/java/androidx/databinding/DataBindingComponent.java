package androidx.databinding;

/**
 * The binding-adapter component interface that data binding generates for each app; this app's
 * bindings declare no adapter that needs an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
