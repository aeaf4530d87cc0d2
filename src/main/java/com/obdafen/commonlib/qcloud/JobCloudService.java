/*
 * Keeps a cloud-talk restart running on a self-renewing job with id 2. onStartCommand or each job
 * run calls startJobScheduler, which replaces any pending job 2 with a new one. From API 24 that
 * job is a one-shot job due after about 60 seconds. Each run logs out of QCloudSDk, calls
 * QCloudHelper.startQCloudService and schedules the next job, so the runs form a chain of one-shot
 * jobs.
 */
package com.obdafen.commonlib.qcloud;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.orhanobut.logger.Logger;
import com.obdafen.qcloudsdk.QCloudSDk;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobCloudService extends JobService {
    private JobScheduler mJobScheduler;

    // its own id: JobCloudSchedulerService uses 1, and a job id names one job per app
    int JOB_ID = 2;

    public JobCloudService() {
    }

    private void init_Aps() {
    }

    private void startJobScheduler() {
        // A run started by JobScheduler (onStartJob) has had no onStartCommand on this instance.
        if (mJobScheduler == null) {
            mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }
        // Cancelling before scheduling leaves at most one pending job under this id.
        mJobScheduler.cancel(JOB_ID);
        //JobInfo.Builder构造函数的第一个参数为jobId，第二个为执行任务的服务组件
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(getPackageName(), JobCloudService.class.getName()));
        // The delay, network and retry settings apply only on Android 7.0 (API 24) and up; below it
        // the job runs every 60 seconds instead (a job with no constraint can't be built).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.e("JobHandlerService  Build.VERSION_CODES.N");
            //设置任务执行的至少延迟60秒
            builder.setMinimumLatency(1000 * 60);
            // Because the deadline below equals the minimum latency, the job runs 60 seconds after
            // scheduling even when no unmetered network is available.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
            builder.setOverrideDeadline(1000 * 60);
            //设置线性重试方案。启动任务失败时，以60秒的间隔进行重试。
            builder.setBackoffCriteria(1000 * 60, JobInfo.BACKOFF_POLICY_LINEAR);
        } else {
            builder.setPeriodic(1000 * 60);
        }
        builder.setRequiresCharging(false);        // 设置是否插入电源，默认false
        builder.setRequiresDeviceIdle(false);       // 设置空闲服务启动 默认false
        int schedule = mJobScheduler.schedule(builder.build());
        if (schedule == 1) {
            Logger.e("JobHandlerService  工作成功");
        } else {
            //失败
            Logger.e("JobHandlerService  工作失败");
        }
    }

    /**
     * Matches process names exactly against the argument, prints each one and returns true if any
     * process matches.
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
    public void onDestroy() {
        super.onDestroy();
        Logger.d("JobHandlerService  服务关闭onDestroy");
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.e("JobHandlerService  onStartCommand");
        mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);

        startJobScheduler();
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {

        Logger.e("JobHandlerService  服务启动");
        QCloudSDk.getInstance().logout();
        QCloudHelper.startQCloudService(this);
        // Scheduling the next one-shot job here is what keeps the chain going on API 24 and up.
        startJobScheduler();
        //如果工作完成时需要调用 jobFinished(params,false) false无需重新安排，true 表示需要重新安排。
        jobFinished(params, true);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Logger.d("JobHandlerService  服务关闭");
        // false means a run stopped by the system is not retried.
        return false;//返回True告诉框架此作业应在主动执行工作线程未完成时重新尝试。
        //返回false表示任务只应尝试一次，此设置可使模块自行处理。
    }

}
