// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served here):
// the interface the data-binding compiler generates; the app's layouts use no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
