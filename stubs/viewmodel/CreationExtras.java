// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: it comes with lifecycle-viewmodel 2.5,
// newer than the androidx set this build compiles (lifecycle 2.3.1, fragment 1.3.6).
package viewmodel;

/** Extras handed to a ViewModel factory; the app only ever hands the empty set. */
public abstract class CreationExtras {
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
