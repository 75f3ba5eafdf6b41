// Stand-in for UMP's ConsentForm (not served); db.b_2 is its compiled name.
package com.google.android.ump;

public interface ConsentForm extends db.b_2 {
}
