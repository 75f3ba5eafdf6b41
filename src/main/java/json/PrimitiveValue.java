/*
 * A JSON primitive holding a non-null Boolean, Number or String, with conversions between them.
 * hashCode and equals compare numbers by value across integral types and by double value
 * otherwise.
 */
package json;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonNode {

    public final Serializable value;

    public PrimitiveValue(Boolean bool) {
        Objects.requireNonNull(bool);
        value = bool;
    }
    public PrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        value = number;
    }
    public PrimitiveValue(String string) {
        Objects.requireNonNull(string);
        value = string;
    }

    public Number asNumber() {
        // A string becomes a LazilyParsedNumber, whose parsing is deferred until a value is read.
        // For "12", longValue gives 12.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    public String asString() {
        if (value instanceof Number)
            return asNumber().toString();
        else if (value instanceof Boolean)
            return ((Boolean) value).toString();
        else
            return (String) value;
    }

    public boolean asBoolean() {
        // Non-Boolean values go through parseBoolean, which is true only for "true" in any case.
        // Number 1 becomes "1" and gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(asString());
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count. Double, Float, BigDecimal and
     * string-parsed numbers don't.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (!(primitive.value instanceof Number))
            return false;
        
        Number number = (Number) primitive.value;
        return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                        || number instanceof Short || number instanceof Byte;
    }

    @Override
    public int hashCode() {
        if (value == null)
            return 31;

        long hash;
        // Integer 5 and Long 5 both hash to 5. The long is folded by XORing its high and low 32
        // bits.
        if (isIntegral(this))
            hash = asNumber().longValue();
        else if (value instanceof Number)
            hash = Double.doubleToLongBits(asNumber().doubleValue());
        else
            return value.hashCode();

        return (int) ((hash >>> 32) ^ hash);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        PrimitiveValue other = (PrimitiveValue) obj;

        if (value == null)
            return other.value == null;

        if (isIntegral(this) && isIntegral(other))
            return asNumber().longValue() == other.asNumber().longValue();

        if (value instanceof Number && other.value instanceof Number) {
            double a = asNumber().doubleValue();
            double b = other.asNumber().doubleValue();
            // Unlike ==, two NaN values are treated as equal here.
            return a == b || Double.isNaN(a) && Double.isNaN(b);
        }

        // Strings and Booleans compare with equals, so String "5" never equals Number 5.
        return value.equals(other.value);
    }
}
