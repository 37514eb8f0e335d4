// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;

public final class TypeChecker {

    private TypeChecker() {
    }

    /** Returns the value when the type holds it. */
    public static Object checkCast(Object value, BType type) {
        if (type.holds(value)) {
            return value;
        }
        throw new ClassCastException("incompatible types: '" + value + "' cannot be cast to '" + type + "'");
    }

    /** The long of a numeric value. */
    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw new IllegalArgumentException("'" + value + "' cannot be converted to 'int'");
    }
}
