/*
 * Stand-in for the old Android support library's ActivityCompat (android.support.v4), which ARouter 1.5.2 (arouter-api)
 * was built against; this app uses androidx, and no jetifier rewrites ARouter here. Hands on to androidx.core.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
