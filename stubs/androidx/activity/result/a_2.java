package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultCallback under the compiled name a merged lambda
 * class implements (the AAR has it only under its real name); a type only.
 */
public interface a_2 {
    void a(Object result);
}
