/*
 * Wraps android.util.Log so each call gets a tag naming its caller, built from the caller's stack
 * frame, and the shared isDebug flag silences all of it at once. The d, e and i overloads that
 * take only a string break long text into pieces of at most 3500 characters and log each piece
 * under the same tag. Every other overload passes its content to Log unchanged.
 */
package com.dravitro.cufa.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

/*
 * Log 工具，类似android.util.Log。
 * tag自动产生，格式: customTagPrefix:className.methodName(L:lineNumber),
 * customTagPrefix为空时只输出：className.methodName(L:lineNumber)。
 */
public class LogUtil {
    /**
     * Put before the generated tag with a colon; when null or empty, the tag is only the caller
     * part.
     */
    public static String customTagPrefix = "cufa_log";

    /**
     * Every logging method checks this first; when false, each returns before building a tag, so
     * nothing is logged.
     */
    public static boolean isDebug = true;// 是否需要打印
    private static final int LOG_MAX_LENGTH = 3500;

    private static String generateTag() {
        // Frame 0 is generateTag, frame 1 the LogUtil method that called it and frame 2 that
        // method's caller, so this must be called directly from a public LogUtil method or the tag
        // names the wrong code.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(L:%d)";
        String callerClazzName = caller.getClassName();
        // Keeps the part after the last dot, so com.x.ui.MainActivity becomes MainActivity, and
        // nested classes keep their $ form such as Outer$Inner.
        callerClazzName = callerClazzName.substring(callerClazzName
                .lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(),
                caller.getLineNumber());
        tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":"
                + tag;
        return tag;
    }

    public static void d(String content) {
        if (!isDebug)
            return;
        String tag = generateTag();
        for (String str : strSplit(content))
            Log.d(tag, str);
    }

    public static void d(String content, Throwable tr) {
        if (!isDebug)
            return;
        Log.d(generateTag(), content, tr);
    }

    public static void e(String content) {
        if (!isDebug)
            return;
        String tag = generateTag();
        for (String str : strSplit(content))
            Log.e(tag, str);
    }

    public static void e(String content, Throwable tr) {
        if (!isDebug)
            return;
        Log.e(generateTag(), content, tr);
    }

    public static void i(String content) {
        if (!isDebug)
            return;
        String tag = generateTag();
        for (String str : strSplit(content))
            Log.i(tag, str);
    }

    public static void i(String content, Throwable tr) {
        if (!isDebug)
            return;
        Log.i(generateTag(), content, tr);
    }

    public static void v(String content) {
        if (!isDebug)
            return;
        Log.v(generateTag(), content);
    }

    public static void v(String content, Throwable tr) {
        if (!isDebug)
            return;
        Log.v(generateTag(), content, tr);
    }

    public static void w(String content) {
        if (!isDebug)
            return;
        Log.w(generateTag(), content);
    }

    public static void w(String content, Throwable tr) {
        if (!isDebug)
            return;
        Log.w(generateTag(), content, tr);
    }

    public static void w(Throwable tr) {
        if (!isDebug)
            return;
        Log.w(generateTag(), tr);
    }

    public static void wtf(String content) {
        if (!isDebug)
            return;
        Log.wtf(generateTag(), content);
    }

    public static void wtf(String content, Throwable tr) {
        if (!isDebug)
            return;
        Log.wtf(generateTag(), content, tr);
    }

    public static void wtf(Throwable tr) {
        if (!isDebug)
            return;
        Log.wtf(generateTag(), tr);
    }

    private static ArrayList<String> strSplit(String content) {
        ArrayList<String> strArr = new ArrayList<>();
        // Text shorter than 3500 characters, or empty per StringUtil, is returned unchanged as the
        // single element.
        if (StringUtil.isEmpty(content) || content.length() < LOG_MAX_LENGTH) {
            strArr.add(content);
        } else {
            //循环次数 如果有余数加1即为最终循环次数
            int num = content.length() / LOG_MAX_LENGTH;
            // Rounds the count up: 7001 characters gives 2, then 3, yielding pieces [0,3500),
            // [3500,7000) and [7000,7001); exactly 3500 characters stays one piece.
            if (num * LOG_MAX_LENGTH < content.length())
                num++;
            for (int i = 0; i < num; i++)
                strArr.add(content.substring(i * LOG_MAX_LENGTH, (i + 1)
                        * LOG_MAX_LENGTH > content.length() ? content.length()
                        : (i + 1) * LOG_MAX_LENGTH));
        }
        return strArr;
    }

}
