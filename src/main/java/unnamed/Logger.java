/*
 * Static helpers that write to the Android log under one tag, prefixing each message with the
 * simple class name and method name of the code that called the logging helper.
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static final String TAG = "QTCS-LOG";

    public static String callerInfo() {
        try {
            // Depth 5 assumes the call came through formatMessage and one log method; a different
            // call path reports a different frame, and a stack too shallow falls into the catch
            // and yields an empty prefix.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
            String className = stackTraceElement.getClassName();
            // For example, class a.b.Foo and method bar give " [Foo] bar".
            return " [" + className.substring(className.lastIndexOf(".") + 1) + "] " + stackTraceElement.getMethodName();
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatMessage(String message) {
        return callerInfo() + " = " + message;
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        try {
            // String.valueOf turns a null message into "null", so Log.e is never handed null.
            Log.e(TAG, String.valueOf(throwable.getMessage()));
            throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logCaller() {
        Log.i(TAG, formatMessage(""));
    }

    public static void logError(String message) {
        Log.e(TAG, formatMessage(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, formatMessage(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, formatMessage(message));
    }
}
