/*
 * Stand-in for the old Android support library's Fragment type (android.support.v4), which ARouter 1.5.2 names:
 * arouter-compiler looks the type up while it sorts @Route classes, and ARouter's navigation tests fragments against
 * it. This app's fragments are androidx ones, so none is ever of this type.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
