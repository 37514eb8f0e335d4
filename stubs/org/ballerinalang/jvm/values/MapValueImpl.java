// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.values;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * A map value: put checks the freeze, then stores through putValue in the backing map. The other
 * Map members go through get, containsKey, put, remove, size and entrySet, which a record
 * overrides, so they see its fields and respect the freeze.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private boolean frozen;

    /** This map seen only through the members a record overrides; the Map defaults run on it. */
    private final Map<K, V> routed = new AbstractMap<K, V>() {
        @Override
        public Set<Entry<K, V>> entrySet() {
            return MapValueImpl.this.entrySet();
        }

        @Override
        public V get(Object key) {
            return MapValueImpl.this.get(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return MapValueImpl.this.containsKey(key);
        }

        @Override
        public V put(K key, V value) {
            return MapValueImpl.this.put(key, value);
        }

        @Override
        public V remove(Object key) {
            return MapValueImpl.this.remove(key);
        }

        @Override
        public int size() {
            return MapValueImpl.this.size();
        }
    };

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

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public void clear() {
        validateFreezeStatus();
        super.clear();
    }

    @Override
    public boolean isEmpty() {
        return routed.isEmpty();
    }

    @Override
    public boolean containsValue(Object value) {
        return routed.containsValue(value);
    }

    @Override
    public V getOrDefault(Object key, V defaultValue) {
        return routed.getOrDefault(key, defaultValue);
    }

    @Override
    public void forEach(BiConsumer<? super K, ? super V> action) {
        routed.forEach(action);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        routed.putAll(map);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        return routed.putIfAbsent(key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return routed.remove(key, value);
    }

    @Override
    public V replace(K key, V value) {
        return routed.replace(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return routed.replace(key, oldValue, newValue);
    }

    /** Stores each new value through put, as the entries a record lists are copies. */
    @Override
    public void replaceAll(BiFunction<? super K, ? super V, ? extends V> function) {
        routed.forEach((key, value) -> put(key, function.apply(key, value)));
    }

    @Override
    public V computeIfAbsent(K key, Function<? super K, ? extends V> function) {
        return routed.computeIfAbsent(key, function);
    }

    @Override
    public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> function) {
        return routed.computeIfPresent(key, function);
    }

    @Override
    public V compute(K key, BiFunction<? super K, ? super V, ? extends V> function) {
        return routed.compute(key, function);
    }

    @Override
    public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
        return routed.merge(key, value, function);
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
