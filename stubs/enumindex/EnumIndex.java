package enumindex;

/** Stand-in for the optimizer's enum switch map: an enum constant's ordinal. */
public final class EnumIndex {

    private EnumIndex() {
    }

    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }
}
