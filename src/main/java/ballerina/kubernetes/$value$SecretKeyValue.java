/*
 * Holds a map whose name and key entries live in two String fields, with all other keys left in
 * the inherited MapValueImpl storage. Both fields count as always present. containsKey answers
 * true for them, size adds two, and remove and clear refuse to drop them. entrySet, values and
 * getKeys put name before key, ahead of any extra keys. $init just runs SecretKeyValue__init_,
 * which finishes in its first state and sets no field defaults.
 */
package ballerina.kubernetes;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$SecretKeyValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    /**
     * Neither field has a presence flag, so an unset field reads as null through get while it is
     * still reported as present.
     */
    String name;
    String key;

    public $value$SecretKeyValue(BType type) {
        super(type);
    }

    /**
     * Fresh calls take state 0 and return null. When the strand is resuming, the top saved frame
     * supplies retval, self and the state before the switch.
     */
    public static Object SecretKeyValue__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retval = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            SecretKeyValue__init_Frame __current_frame = (SecretKeyValue__init_Frame)__strand.frames[--__strand.resumeIndex];
            retval = __current_frame._1;
            self = __current_frame.$__self;
            __state = __current_frame.state;
        }
        switch (__state) {
           case 0: {
                retval = null;
                return null;
            }
            case 1: {
                return retval;
            }
            case 2: {
                return retval;
            }
            case 3: {
                return retval;
            }
            // Other states save a frame on the strand and advance resumeIndex so the call can
            // continue later.
            default: {
                SecretKeyValue__init_Frame __frame = new SecretKeyValue__init_Frame();
                __frame._1 = retval;
                __frame.$__self = self;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return retval;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "key":
                return  (V) this.key;
            case "name":
                return  (V) this.name;
        }
        return super.get(fieldName);
    }

    /**
     * Both known keys need String values, and the cast rejects anything else. The previous field
     * value is returned, and other keys fall through to the superclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "key":
                String oldKey = this.key;
                this.key = (String) value;
                return (V) oldKey;
            case "name":
                String oldName = this.name;
                this.name = (String) value;
                return (V) oldName;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("name", this.name));
        entrySet.add(new AbstractMap.SimpleEntry("key", this.key));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "key":
                return true;
            case "name":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.name);
        values.add((V) this.key);
        values.addAll(super.values());
        return values;
    }

    /**
     * The field-held keys add a fixed 2, so a map with one extra key reports 3.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze-status check runs first. After it, removing key or name always throws,
     * and other keys go to the superclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = (String) key;
        super.validateFreezeStatus();
        switch (fieldName) {
            case "key":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    /**
     * A LinkedHashSet keeps name, then key, then the superclass keys in that order, and lists each
     * name once.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("name");
        keys.add("key");
        keys.addAll((Set<String>) super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public static void $init(Strand strand, MapValue self) {
        $value$SecretKeyValue.SecretKeyValue__init_(strand, self);
    }
}
