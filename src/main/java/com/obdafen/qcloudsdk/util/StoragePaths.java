/*
 * Holds the SDK's video folder path, built once from the external storage root when the class
 * loads.
 */
package com.obdafen.qcloudsdk.util;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the intercom SDK's files.
 */
public class StoragePaths {
    public static final String videoDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "qcloud" + File.separator + "video";
}
