// Stand-in for utilcode's CacheDoubleUtils: a cache kept on disk (one serialized file a key in the app's
// cache folder), so it persists across restarts.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class CacheDoubleUtils {
    private final File dir;

    private CacheDoubleUtils() {
        dir = new File(Utils.getApp().getCacheDir(), "cacheUtils");
        dir.mkdirs();
    }

    public static CacheDoubleUtils getInstance() {
        return new CacheDoubleUtils();
    }

    public void put(String key, String value) {
        put(key, (Serializable) value);
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            new File(dir, key).delete();
        }
    }

    /**
     * No memory layer here: each read deserializes the file again, where the library first looks
     * in its memory cache.
     */
    public Object getSerializable(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public String getString(String key) {
        Object value = getSerializable(key);
        return value instanceof String ? (String) value : null;
    }
}
