// Stand-in for utilcode's StringUtils: a string resource through the app context.
package com.blankj.utilcode.util;

public final class StringUtils {
    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }
}
