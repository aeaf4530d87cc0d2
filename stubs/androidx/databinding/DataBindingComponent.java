// Stand-in for the androidx databinding runtime, which no registry serves: only what the
// project's generated DataBinderMapperImpl classes name.
package androidx.databinding;

public interface DataBindingComponent {
}
