package androidx.databinding;

/** The app's binding adapters' component: it has none. */
public interface DataBindingComponent {
}
