/*
 * A bound service whose LocalBinder hands back the service object itself. A client bound in the
 * same process through QCloudHelper.bindQCloudService can cast the binder and call the service
 * directly.
 */
package com.obdafen.commonlib.qcloud;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class StopForegroundService extends Service {

    public class LocalBinder extends Binder {
        public StopForegroundService getService() {
            return StopForegroundService.this;
        }
    }

    public StopForegroundService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }
}
