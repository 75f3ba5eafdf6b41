package measurement;

/** Stand-in for Play services measurement's flag source interface (not served; one reader). */
public interface FlagSource {

    Object read();
}
