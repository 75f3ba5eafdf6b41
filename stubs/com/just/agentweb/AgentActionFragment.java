// Stand-in for AgentWeb's AgentActionFragment (not served): a view-less fragment that asks for an
// action's permissions and hands the answer to the action's listener.
package com.just.agentweb;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class AgentActionFragment extends Fragment {
    private a_2 action;

    public static void h(Activity activity, a_2 action) {
        AgentActionFragment fragment = new AgentActionFragment();
        fragment.action = action;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "AgentActionFragment").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (action == null) {  // re-created by the system: the request is gone
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } else {
            requestPermissions(action.permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (action.d != null) {
            action.d.onRequestPermissionsResult(permissions, new Bundle());
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
