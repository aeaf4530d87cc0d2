/*
 * Singleton wrapper over MMKV's default instance, opened on first use of the object, that stores
 * and reads values by key.
 */
package com.obdafen.commonlib.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object KvStore {
    private var mmkv: MMKV? = null
    /**
     * Only String, Float, Boolean, Int, Long, Double and ByteArray are written; null or any other
     * type stores nothing and leaves the old value in place.
     */
    fun put(key: String, o: Any?) {
        if (o is String) {
            mmkv?.encode(key, o)
        } else if (o is Float) {
            mmkv?.encode(key, o)
        } else if (o is Boolean) {
            mmkv?.encode(key, o)
        } else if (o is Int) {
            mmkv?.encode(key, o)
        } else if (o is Long) {
            mmkv?.encode(key, o)
        } else if (o is Double) {
            mmkv?.encode(key, o)
        } else if (o is ByteArray) {
            mmkv?.encode(key, o)
        } else if (o is Void) {
        }
    }

    fun <T : Parcelable?> putParcelable(key: String, parcelable: T?) {
        // A null value removes the stored one (logout clears the user).
        mmkv?.encode(key, parcelable)
    }

    fun getString(key: String): String? {
        // A missing key yields an empty string.
        return mmkv?.decodeString(key, "")
    }

    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    init {
        mmkv = MMKV.defaultMMKV()
    }
}
