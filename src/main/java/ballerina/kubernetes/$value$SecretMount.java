/*
 * Holds a map whose optional conf and secrets entries live in typed fields with presence flags,
 * while any other key stays in the inherited MapValueImpl storage. Both fields can be absent: put
 * sets a flag, and remove clears it and nulls the field. get, containsKey, size, entrySet, values
 * and getKeys report a field only while its flag is set. Listing order is conf, secrets, then the
 * superclass keys. $init runs SecretMount__init_, which sets no defaults, so a new map starts with
 * neither field present.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$SecretMount<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    /**
     * conf holds a String and secrets holds an ArrayValue. Each flag is false by default and
     * decides whether its field counts as a key.
     */
    String conf;
    boolean conf$isPresent;
    ArrayValue secrets;
    boolean secrets$isPresent;

    public $value$SecretMount(BType type) {
        super(type);
    }

    /**
     * A cancelled strand raises an error. Otherwise a fresh call finishes in state 0 with null,
     * and a resumed call first restores retval, self and the state from the popped frame.
     */
    public static Object SecretMount__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retval = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            SecretMount__init_Frame __current_frame = (SecretMount__init_Frame)__strand.frames[--__strand.resumeIndex];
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
            // Unmatched states save a frame and push it on the strand for a later resume.
            default: {
                SecretMount__init_Frame __frame = new SecretMount__init_Frame();
                __frame._1 = retval;
                __frame.$__self = self;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return retval;
            }
        }
    }

    /**
     * An unflagged field yields null, so get alone cannot tell an absent key from a stored null;
     * containsKey can.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "conf":
                if (!this.conf$isPresent) {
                    return null;
                }
                return  (V) this.conf;
            case "secrets":
                if (!this.secrets$isPresent) {
                    return null;
                }
                return  (V) this.secrets;
        }
        return super.get(fieldName);
    }

    /**
     * Storing either known key sets its flag, even for a null value, and returns what the field
     * held before.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "conf":
                String oldConf = this.conf;
                this.conf = (String) value;
                this.conf$isPresent = true;
                return (V) oldConf;
            case "secrets":
                ArrayValue oldSecrets = this.secrets;
                this.secrets = (ArrayValue) value;
                this.secrets$isPresent = true;
                return (V) oldSecrets;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        if (this.conf$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("conf", this.conf));
        }
        if (this.secrets$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("secrets", this.secrets));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "conf":
                return this.conf$isPresent;
            case "secrets":
                return this.secrets$isPresent;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (this.conf$isPresent) {
            values.add((V) this.conf);
        }
        if (this.secrets$isPresent) {
            values.add((V) this.secrets);
        }
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts one for each flagged field on top of the superclass count. For example, with only
     * secrets set and one extra key, 1 + 1 gives 2.
     */
    @Override
    public int size() {
        int size = super.size();
        size = this.conf$isPresent ? size + 1 : size;
        size = this.secrets$isPresent ? size + 1 : size;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * After the inherited freeze-status check, removing a known key clears its flag and field and
     * returns the old value, which is null if it was never set. Other keys go to the superclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = (String) key;
        super.validateFreezeStatus();
        switch (fieldName) {
            case "conf":
                this.conf$isPresent = false;
                String removedConf = this.conf;
                this.conf = null;
                return (V) removedConf;
            case "secrets":
                this.secrets$isPresent = false;
                ArrayValue removedSecrets = this.secrets;
                this.secrets = null;
                return (V) removedSecrets;
        }
        return super.remove(fieldName);
    }

    /**
     * Keys come out in the entrySet order, and each name appears once.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        if (this.conf$isPresent) {
            keys.add("conf");
        }
        if (this.secrets$isPresent) {
            keys.add("secrets");
        }
        keys.addAll((Set<String>) super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public static void $init(Strand strand, MapValue self) {
        $value$SecretMount.SecretMount__init_(strand, self);
    }
}
