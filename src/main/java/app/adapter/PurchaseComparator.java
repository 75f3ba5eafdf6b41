/*
 * Orders h_2 objects in ascending order of a long value. That value is the b of a() when a() is
 * non-null; otherwise it is the b of the first entry under the first entry of i.
 */
package app.adapter;

import com.android.billingclient.api.h_2;

import java.util.Comparator;

public final class PurchaseComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object o1, Object o2) {
        h_2 detailsA = (h_2) o1;
        h_2 detailsB = (h_2) o2;
        long weightA = detailsA.a() != null ? detailsA.a().b : ((h_2.b_2) ((h_2.d_2) detailsA.i.get(0)).b.a.get(0)).b;
        long weightB = detailsB.a() != null ? detailsB.a().b : ((h_2.b_2) ((h_2.d_2) detailsB.i.get(0)).b.a.get(0)).b;
        // Long.compare returns the sign without subtracting, so large values cannot overflow the
        // result.
        return Long.compare(weightA, weightB);
    }
}
