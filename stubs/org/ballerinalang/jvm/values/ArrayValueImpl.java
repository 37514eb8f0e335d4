// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;

/** An array value of the given type; a size of -1 is an open array with no members yet. */
public class ArrayValueImpl implements ArrayValue {
    private final long size;

    public ArrayValueImpl(BArrayType type, long size) {
        this.size = Math.max(size, 0);
    }

    @Override
    public long size() {
        return size;
    }
}
