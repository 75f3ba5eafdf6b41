/*
 * Singleton marker object whose toString returns the fixed text kotlin.Unit; equality is identity,
 * inherited from Object.
 */
package app.config;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
