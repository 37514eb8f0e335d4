/*
 * Holds a map whose single known key, secretKeyRef, lives in a typed field outside the inherited
 * MapValueImpl storage, and routes every other key to the superclass. That key is treated as
 * always present. containsKey answers true for it, size adds one for it, entrySet, values and
 * getKeys list it first, and remove refuses it. $init only runs SecretKeyRef__init_, which saves
 * and restores its frame on the Strand.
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

public class $value$SecretKeyRef<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    /**
     * This field has no presence flag, so an unset field reads as null through get while
     * containsKey still reports true.
     */
    MapValue secretKeyRef;

    public $value$SecretKeyRef(BType type) {
        super(type);
    }

    /**
     * State 0 finishes at once and returns null. A positive resumeIndex first pops the saved frame
     * to restore retval, self and the state.
     */
    public static Object SecretKeyRef__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retval = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            SecretKeyRef__init_Frame __current_frame = (SecretKeyRef__init_Frame)__strand.frames[--__strand.resumeIndex];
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
            // Unmatched states push a frame holding retval, self and the state, then advance
            // resumeIndex for a later resume.
            default: {
                SecretKeyRef__init_Frame __frame = new SecretKeyRef__init_Frame();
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
            case "secretKeyRef":
                return  (V) this.secretKeyRef;
        }
        return super.get(fieldName);
    }

    /**
     * Replaces the field for secretKeyRef and returns the old value; the value must be a MapValue.
     * Other keys are stored in the superclass map.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "secretKeyRef":
                MapValue oldSecretKeyRef = this.secretKeyRef;
                this.secretKeyRef = (MapValue) value;
                return (V) oldSecretKeyRef;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("secretKeyRef", this.secretKeyRef));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "secretKeyRef":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.secretKeyRef);
        values.addAll(super.values());
        return values;
    }

    /**
     * Returns one more than the superclass count, for the field-held key. For example, two extra
     * keys give 3.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze-status check runs first. Removing secretKeyRef then always throws, and
     * other keys are removed from the superclass map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = (String) key;
        super.validateFreezeStatus();
        switch (fieldName) {
            case "secretKeyRef":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("secretKeyRef");
        keys.addAll((Set<String>) super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public static void $init(Strand strand, MapValue self) {
        $value$SecretKeyRef.SecretKeyRef__init_(strand, self);
    }
}
