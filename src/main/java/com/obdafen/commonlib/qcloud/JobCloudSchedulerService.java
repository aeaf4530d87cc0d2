/*
 * Reschedules itself as a periodic job and checks the cloud-talk login on each run. onStartCommand
 * gets the JobScheduler, cancels job 1 and schedules it again every 15 minutes. Each run writes a
 * line to JobCloudService.log. It then compares the stored user key with the IM SDK's logged-in
 * user. If they differ, it logs out of QCloudSDk and calls QCloudHelper.startQCloudService to log
 * in again. mJobScheduler is set only in onStartCommand, so startJobScheduler relies on that call
 * coming first.
 */
package com.obdafen.commonlib.qcloud;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.tencent.imsdk.v2.V2TIMManager;
import com.obdafen.commonlib.utils.LoggerUtils;
import com.obdafen.picturelib.helper2.FileUtils;
import com.obdafen.qcloudsdk.QCloudSDk;
import com.obdafen.qcloudsdk.UserKeyHelper;

import java.io.File;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobCloudSchedulerService extends JobService {
    private JobScheduler mJobScheduler;
    private NotificationManager notificationManager;
    private String notificationId = "serviceid";
    private String notificationName = "servicename";
    int JOB_ID = 1;

    public JobCloudSchedulerService() {
    }

    private void init_Aps() {
    }

    private void startJobScheduler() {
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(getPackageName(), JobCloudSchedulerService.class.getName()));

        // 15 * 60 * 1000 = 900000 ms, which is 15 minutes, the shortest period JobScheduler allows
        // from Android 7.0 on.
        builder.setPeriodic(15 * 60 * 1000);
        // 0 is JobInfo.NETWORK_TYPE_NONE, so the job runs whether or not a network is connected.
        builder.setRequiredNetworkType(0);
        builder.setRequiresCharging(false);        // 设置是否插入电源，默认false
        builder.setRequiresDeviceIdle(false);
        int schedule = mJobScheduler.schedule(builder.build());
        // schedule returns JobScheduler.RESULT_SUCCESS (1) when the job was accepted and
        // RESULT_FAILURE (0) otherwise.
        if (schedule == 1) {
            LoggerUtils.logError("JobCloudSchedulerService", "JobHandlerService  工作成功");
        } else {
            //失败
            LoggerUtils.logError("JobCloudSchedulerService", "JobHandlerService  工作失败");
        }
    }

    /**
     * Matches process names, not service names, exactly against the argument; it prints every name
     * it sees and returns true if any one matches.
     */
    public boolean isServiceRunning(String name) {
        ActivityManager manager = (ActivityManager) getSystemService
                (Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> run = manager.getRunningAppProcesses();
        boolean isRun = false;
        for (ActivityManager.RunningAppProcessInfo i : run) {
            System.out.println(i.processName);
            if (i.processName.equals(name))
                isRun = true;
        }
        return isRun;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoggerUtils.logError("JobCloudSchedulerService", "JobHandlerService  服务关闭onDestroy");
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoggerUtils.logError("JobCloudSchedulerService", "JobHandlerService  onStartCommand");
        mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancelling first means each start begins a fresh 15-minute period under the same id.
        mJobScheduler.cancel(JOB_ID);
        startJobScheduler();
        // START_STICKY lets the system recreate the service after it is killed, and that
        // recreation calls onStartCommand again, which reschedules the job.
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {

        LoggerUtils.logError("JobCloudSchedulerService", "JobHandlerService  服务启动1111");
        FileUtils.writeToFile(FileUtils.logPath + File.separator + "JobCloudService.log", "---JobHandlerService  服务启动了---\n");
        LoggerUtils.logError("JobCloudSchedulerService", "JobHandlerService  服务启动2222");
        try {
            //在线时，却被踢下线：-> 重新登录啊
            if (!TextUtils.equals(UserKeyHelper.getUserKey(), V2TIMManager.getInstance().getLoginUser())) {
                FileUtils.writeToFile(FileUtils.logPath + File.separator + "JobCloudService.log", "---我检测到我不在线了,所以我需要重新启动一次噢---\n");
                LoggerUtils.logError("JobCloudSchedulerService", "---我检测到我             不在线了,所以我需要重新启动一次噢---");
                // Logging out first lets the login inside startQCloudService start from a
                // signed-out SDK.
                QCloudSDk.getInstance().logout();
                QCloudHelper.startQCloudService(this);
            }
        } catch (Exception e) {
            // Any failure is only printed; the job still reports itself finished below.
            e.printStackTrace();
        }
        //如果工作完成时需要调用 jobFinished(params,false) false无需重新安排，true 表示需要重新安排。
        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        LoggerUtils.logError("JobCloudSchedulerService", "JobHandlerService  服务关闭");
        // Returning false means a run stopped by the system is not retried.
        return false;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
