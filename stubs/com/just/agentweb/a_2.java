// Stand-in for AgentWeb's permission Action (not served): the permissions to ask for, and the answer's
// listener (d).
package com.just.agentweb;

import android.os.Bundle;

public class a_2 {

    public interface PermissionListener {
        void onRequestPermissionsResult(String[] permissions, Bundle extras);
    }

    public String[] permissions;
    public PermissionListener d;

    public static a_2 a(String[] permissions) {
        a_2 action = new a_2();
        action.permissions = permissions;
        return action;
    }
}
