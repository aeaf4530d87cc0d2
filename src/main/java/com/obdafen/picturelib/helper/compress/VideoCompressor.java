/*
 * Compresses a video off the main thread. compressVideo starts an AsyncTask that hands the source
 * and destination paths to the VideoController singleton at level 3. Progress from the converter
 * goes through publishProgress, so the listener's onStart, onProgress and onSuccess or onFailure
 * calls all run on the main thread. A null listener is accepted, and every callback is then
 * skipped.
 */
package com.obdafen.picturelib.helper.compress;

import android.os.AsyncTask;

import com.obdafen.picturelib.util.videoUtils.videocompression.VideoController;

/**
 * 类描述：压缩视频-调用VideoController
 *
 */

public class VideoCompressor {



    public interface CompressListener {
        /**
         * 压缩成功
         */
        void onSuccess();

        /**
         * 压缩失败
         */
        void onFailure();

        /**
         * 压缩开始
         */
        void onStart();



        /**
         * 压缩进度
         *
         * @param percent
         */
        void onProgress(float percent);
    }

    public static CompressTask compressVideo(String sourcePath, String destPath, CompressListener listener) {
        // The level is fixed at 3 for this entry point; its meaning is decided by
        // VideoController.convertVideo.
        CompressTask task = new CompressTask(listener, 3);
        // The argument order matters: doInBackground reads strings[0] as the source and strings[1]
        // as the destination.
        task.execute(sourcePath, destPath);
        return task;
    }

    public static class CompressTask extends AsyncTask<String, Float , Boolean> {

        private CompressListener listener;
        private int compressLevel;

        public CompressTask(CompressListener listener, int compressLevel) {
            this.listener = listener;
            this.compressLevel = compressLevel;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // convertVideo runs on the worker thread. Its progress callback forwards each value to
            // publishProgress, which delivers it to onProgressUpdate on the main thread.
            return VideoController.getInstance().convertVideo(strings[0], strings[1], compressLevel, new VideoController.CompressProgressListener() {
                @Override
                public void onProgress(float percent) {
                    publishProgress(percent);
                }
            });
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                listener.onProgress(values[0].floatValue());
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (listener != null) {
                // The Boolean returned by convertVideo selects the callback: true calls onSuccess
                // and false calls onFailure.
                if (aBoolean) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }
    }
}
