/*
 * Turns an array of permission names into the system permission-request intent, and turns the
 * reply back into a map from each name to whether it was granted. getSynchronousResult lets the
 * caller skip the dialog. For no permissions it answers at once with an empty map, and when every
 * permission is already held it maps each name to true. Otherwise it returns null, so the intent
 * from createIntent is launched. parseResult reads the two parallel arrays the reply carries under
 * the permissions and grant-results extras and pairs them by position.
 */
package activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import androidx.core.content.ContextCompat;

import app.config.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import tf.KotlinArrays;
import tf.KotlinCollections;
import tf.KotlinEmptyMap;
import tf.KotlinMaps;

/**
 * An [ActivityResultContract] to request permissions.
 *
 * Call this with an array of permissions to request that the system shows the permissions
 * dialog and returns a `Map` of the permissions and whether each was granted.
 */
public final class RequestMultiplePermissionsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // The array goes in under the same permissions extra key that parseResult later reads back
        // for the names.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object input) {
        boolean allGranted;
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // An empty request has nothing to ask, so an empty map is returned at once instead of
        // null, and no dialog is launched.
        if (permissions.length == 0) {
            return new ActivityResultContract.SynchronousResult<>(KotlinEmptyMap.INSTANCE);
        }
        int length = permissions.length;
        int i = 0;
        // A linear scan that sets allGranted to true only when the index reaches the end; e.g.
        // with [A, B] where B is not held, the loop breaks at i = 1 with allGranted false.
        while (true) {
            if (i >= length) {
                allGranted = true;
                break;
            }
            String permission = permissions[i];
            // The loop stops at the first permission that is not granted.
            if (ContextCompat.checkSelfPermission(componentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
            i++;
        }
        // only when every permission is already granted can the result be given without the dialog
        if (!allGranted) {
            return null;
        }
        int length2 = permissions.length;
        // Sizes the map for length2 entries so that filling it needs no rehash, and never goes
        // below 16.
        int capacity = MapsKt.mapCapacity(length2);
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps the names in the input order; a name given twice ends up as one
        // entry.
        LinkedHashMap result = new LinkedHashMap(capacity);
        int index = 0;
        while (index < length2) {
            result.put(permissions[index], Boolean.TRUE);
            index++;

        }
        return new ActivityResultContract.SynchronousResult<>(result);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map emptyResult = KotlinEmptyMap.INSTANCE;
        // A cancelled result or one without data gives the same result as missing
        // extras.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyResult;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return emptyResult;
        }
        // One Boolean per grant code, in the same order as the reply's array.
        ArrayList grants = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // Each grant code becomes true only for PERMISSION_GRANTED.
            Object valueOf = grantResult == PackageManager.PERMISSION_GRANTED;
            grants.add(valueOf);
        }
        // Null names are dropped before the pairing below.
        ArrayList names = KotlinArrays.filterNotNull(stringArrayExtra);
        Iterator nameIterator = names.iterator();
        Iterator grantIterator = grants.iterator();
        ArrayList pairs = new ArrayList(Math.min(KotlinCollections.collectionSizeOrDefault(names),
                KotlinCollections.collectionSizeOrDefault(grants)));
        // Names and grants are paired by position, and pairing stops at the end of the shorter
        // list; e.g. names [A, B] with codes [0, -1] give A=true and B=false.
        while (nameIterator.hasNext() && grantIterator.hasNext()) {
            pairs.add(new Pair(nameIterator.next(), grantIterator.next()));
        }
        return KotlinMaps.toMap(pairs);
    }
}
