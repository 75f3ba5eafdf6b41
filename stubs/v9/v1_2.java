package v9;

/** Stand-in for a Play Services measurement flag-supplier interface (FacebookParser.E_2 implements it). */
public interface v1_2 {

    Object E_2();
}
