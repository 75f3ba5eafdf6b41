package customattr;

/** Stand-in for ConstraintLayout's ConstraintAttribute as p0_2.setInterpolatedValue reads it: a name and a value type. */
public final class CustomAttribute {

    /** The value types, in ConstraintAttribute.AttributeType's order. */
    public enum AttributeType { INT_TYPE, FLOAT_TYPE, COLOR_TYPE, COLOR_DRAWABLE_TYPE, STRING_TYPE, BOOLEAN_TYPE, DIMENSION_TYPE }

    private final String attributeName;
    private final AttributeType attributeType;

    public CustomAttribute(String attributeName, AttributeType attributeType) {
        this.attributeName = attributeName;
        this.attributeType = attributeType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public AttributeType getAttributeType() {
        return attributeType;
    }
}
