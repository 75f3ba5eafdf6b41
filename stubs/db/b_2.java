// Stand-in for UMP's ConsentForm under its compiled name (MainActivityCallback); a_2 is
// ConsentForm.OnConsentFormDismissedListener, a(e_2) its onConsentFormDismissed(FormError).
package db;

public interface b_2 {
    interface a_2 {
        void a(e_2 error);
    }
}
