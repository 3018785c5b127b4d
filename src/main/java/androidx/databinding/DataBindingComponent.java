package androidx.databinding;

/**
 * The component interface that the Android build generates for data binding. This project has no
 * binding adapters that need instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
