// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;

/** An array value of the given type; a size of -1 is an open array with no members yet. */
public class ArrayValueImpl implements ArrayValue {
    private final Object[] values;

    public ArrayValueImpl(BArrayType type, long size) {
        this.values = new Object[size < 0 ? 0 : (int) size];
    }

    @Override
    public long size() {
        return values.length;
    }
}
