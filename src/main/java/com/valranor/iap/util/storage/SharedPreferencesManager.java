/*
 * Caches preferences wrappers by file name so that repeated lookups for the same name share one
 * object. Each getInstance overload funnels into the three-argument version, which returns null on
 * a null context or empty name. It creates a wrapper on a cache miss using double-checked locking
 * on the class.
 */
package com.valranor.iap.util.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

public class SharedPreferencesManager {

    public static final String SP_COMMON_MAIN_PROCESS = "SP_CommonMainProcess";
    public static final String SP_COMMON_LONG_TERM = "SP_CommonLongTerm";

    /**
     * Holds at most 30 names. When an evicted name is requested again, a fresh wrapper is built
     * for it.
     */
    private static LruCache<String, MADPSharedPreferences> spList = new LruCache<>(30);

    public static MADPSharedPreferences getInstance(Context context) {
        return getInstance(context, SP_COMMON_MAIN_PROCESS, Context.MODE_PRIVATE);
    }

    public static MADPSharedPreferences getInstance(Context context, String name) {
        return getInstance(context, name, Context.MODE_PRIVATE);
    }

    /**
     * Entries are keyed by name alone, so a cache hit returns the existing wrapper even when a
     * different mode is passed.
     */
    public static MADPSharedPreferences getInstance(Context context, String name, int mode) {

        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }

        // This first lookup runs unlocked so that cache hits skip synchronization. The second
        // lookup inside the lock stops two threads from both creating a wrapper.
        MADPSharedPreferences sp = spList.get(name);
        if (sp == null) {
            synchronized (SharedPreferencesManager.class) {
                sp = spList.get(name);
                if (sp == null) {
                    sp = new MADPSharedPreferences(context, name, mode);
                    spList.put(name, sp);
                }
            }
        }

        return sp;
    }
}
