// Stand-in for the androidx databinding runtime, which no registry serves: only what the
// project's generated DataBinderMapperImpl classes name (they return it, always null here, as
// no layout of the project is a data-binding layout).
package androidx.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
}
