// Stand-in for utilcode's ResourceUtils: reads a whole asset as UTF-8 text (null when it can't be read).
package com.blankj.utilcode.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ResourceUtils {
    public static String readAssets2String(String assetPath) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
