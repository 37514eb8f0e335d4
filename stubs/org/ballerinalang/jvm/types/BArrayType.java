// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;

public class BArrayType extends BType {

    public BArrayType(BType elementType, int size) {
        super(elementType + "[]", value -> value instanceof ArrayValue);
    }
}
