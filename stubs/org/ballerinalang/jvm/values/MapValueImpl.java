// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

/** A map value: put checks the freeze, then stores through putValue in the backing map. */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private boolean frozen;

    /** The type is not read back by anything here. */
    public MapValueImpl(BType type) {
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new IllegalStateException("modification not allowed on a frozen value");
        }
    }

    public void freeze() {
        frozen = true;
    }
}
