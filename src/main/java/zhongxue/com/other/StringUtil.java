/*
 * Small static helpers that split a comma-separated image string, parse a double with a zero
 * fallback, and read or write plain text on the system clipboard through ClipboardManager.
 */
package zhongxue.com.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public class StringUtil {


    public static String splitImg1(String img) {
        if (!TextUtils.isEmpty(img)) {
            // Returns the first comma-separated part, e.g. "a.jpg,b.jpg" gives "a.jpg". Empty or
            // null input gives "".
            String[] split = img.split(",");
            return split[0];
        } else {
            return "";
        }
    }


    public static ArrayList<String> splitImg(String img) {
        ArrayList<String> listimgs = new ArrayList<>();
        if (!TextUtils.isEmpty(img)) {
            // String.split drops trailing empty parts, so "a,,b," yields ["a", "", "b"]. Null or
            // empty input yields an empty list.
            for (String str : img.split(",")) {
                listimgs.add(str);
            }
            return listimgs;
        }
        return new ArrayList<>();
    }

    /**
     * Text that cannot be parsed, or null, yields 0.0.
     */
    public static double printDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException nfe) {
            return 0.00;
        }
    }

    public static String getTextFromClip(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //检查剪切板是否有内容
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }
        //获取剪切板的内容
        ClipData clipData = clipboardManager.getPrimaryClip();
        // Only the first clip item is read. coerceToText turns non-text items such as a URI into
        // text before trimming.
        CharSequence text = clipData.getItemAt(0).coerceToText(context);
        return text.toString().trim();
    }


    public static void putTextIntoClip(Context context, String content) {
        //获取剪切板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //设置内容到剪切板
        cmb.setPrimaryClip(ClipData.newPlainText("simple text copy", content));
    }

}
