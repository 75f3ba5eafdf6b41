// Stand-in for UMP's FormError under its compiled name (MainActivityCallback): the error handed
// to a dismissed consent form's listener.
package db;

import com.google.android.ump.FormError;

public class e_2 extends FormError {
    public e_2(int errorCode, String message) {
        super(errorCode, message);
    }
}
