// Stand-in for the Android data-binding runtime, which no registry here serves.
package android.databinding;

public interface DataBindingComponent {
}
