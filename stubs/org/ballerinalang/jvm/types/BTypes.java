// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.types;

public final class BTypes {
    public static final BType typeString = new BType("string", value -> value instanceof String);
    public static final BType typeInt = new BType("int", value -> value instanceof Long);
    public static final BType typeNull = new BType("()", value -> value == null);

    private BTypes() {
    }
}
