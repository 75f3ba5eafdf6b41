package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Play Billing's bundled helper (not served), under its compiled name: warnings to the
 * log, and the response code (RESPONSE_CODE, a) and debug message (DEBUG_MESSAGE, c) of the store
 * service's answer.
 */
public final class u_2 {
    private static final int ERROR = 6;

    private u_2() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static int a(Bundle answer, String tag) {
        if (answer == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return ERROR;
        }
        Object code = answer.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return ERROR;
    }

    public static String c(Bundle answer, String tag) {
        if (answer == null) {
            return "";
        }
        Object message = answer.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
