// Stand-in for androidx.databinding.DataBindingComponent, the interface the data binding compiler
// writes into each app. The app's binding classes only pass it around and call no getter on it.
package androidx.databinding;

public interface DataBindingComponent {
}
