/*
 * Holds a record-shaped map whose seven known keys live in typed Java fields instead of the
 * inherited MapValueImpl storage, and passes every other key to the superclass. Reads, writes,
 * removals, key listing, sizing and iteration each switch on the key name first and fall back to
 * the superclass only for unknown keys. mountPath, readOnly and data count as always present,
 * while defaultMode, name, labels and annotations count only after a put sets their isPresent
 * flag. $init runs the Metadata initialiser and then Secret__init_, which stores true under
 * readOnly.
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
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Secret<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    /**
     * mountPath, readOnly and data have no presence flag, so containsKey reports them as present
     * and size counts them even while they are unset.
     */
    String mountPath;
    boolean readOnly;
    long defaultMode;
    /**
     * Each isPresent flag marks whether the optional field before it holds a value: put sets it
     * and remove clears it. get, containsKey, size, entrySet, values and getKeys all read it.
     */
    boolean defaultMode$isPresent;
    ArrayValue data;
    String name;
    boolean name$isPresent;
    MapValue labels;
    boolean labels$isPresent;
    MapValue annotations;
    boolean annotations$isPresent;

    public $value$Secret(BType type) {
        super(type);
    }

    /**
     * Runs the record's default-value step on the given strand. A fresh call starts in state 0.
     * When resumeIndex is above zero, the last saved frame is popped and its locals and state are
     * restored before the switch.
     */
    public static Object Secret__init_(Strand __strand, MapValue self) {
        // A cancelled strand stops here with an error and runs no step.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean __state_var2 = false;
        String __accumulated_string = null;
        Object retval = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            Secret__init_Frame __current_frame = (Secret__init_Frame)__strand.frames[--__strand.resumeIndex];
            retval = __current_frame._1;
            self = __current_frame.$__self;
            __state_var2 = __current_frame._2;
            __accumulated_string = __current_frame._4;
            __state = __current_frame.state;
        }
        switch (__state) {
           case 0: {
                // Makes readOnly default to true. Because $init calls this after the Metadata
                // initialiser, this store happens last.
                MapUtils.handleMapStore(self, "readOnly", true);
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
            // Any other state copies the locals into a new frame, pushes it onto the strand and
            // advances resumeIndex, so a later call can pick up from the same point.
            default: {
                Secret__init_Frame __frame = new Secret__init_Frame();
                __frame._1 = retval;
                __frame.$__self = self;
                __frame._2 = __state_var2;
                __frame._4 = __accumulated_string;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return retval;
            }
        }
    }

    /**
     * Answers known keys from the fields and unknown keys from the superclass. An optional key
     * whose flag is clear yields null, the same as an absent key. The key must be a String, and a
     * null key fails in the string switch.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "labels":
                if (!this.labels$isPresent) {
                    return null;
                }
                return  (V) this.labels;
            case "annotations":
                if (!this.annotations$isPresent) {
                    return null;
                }
                return  (V) this.annotations;
            case "readOnly":
                return  (V) (Boolean) this.readOnly;
            case "defaultMode":
                if (!this.defaultMode$isPresent) {
                    return null;
                }
                // The primitive long is boxed as a Long before it is returned.
                return  (V) (Long) this.defaultMode;
            case "data":
                return  (V) this.data;
            case "name":
                if (!this.name$isPresent) {
                    return null;
                }
                return  (V) this.name;
            case "mountPath":
                return  (V) this.mountPath;
        }
        return super.get(fieldName);
    }

    /**
     * Stores a known key into its field and returns the previous field value; unknown keys go to
     * the superclass map. Writing an optional key sets its flag, so even a null value makes the
     * key present.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "labels":
                MapValue oldLabels = this.labels;
                this.labels = (MapValue) value;
                this.labels$isPresent = true;
                return (V) oldLabels;
            case "annotations":
                MapValue oldAnnotations = this.annotations;
                this.annotations = (MapValue) value;
                this.annotations$isPresent = true;
                return (V) oldAnnotations;
            case "readOnly":
                Boolean oldReadOnly = this.readOnly;
                // The value must be a Boolean; the cast unboxes it into the primitive field.
                this.readOnly = (Boolean) value;
                return (V) oldReadOnly;
            case "defaultMode":
                Long oldDefaultMode = this.defaultMode;
                // TypeChecker.anyToInt converts the incoming value to a long before it is stored.
                this.defaultMode = TypeChecker.anyToInt(value);
                this.defaultMode$isPresent = true;
                return (V) oldDefaultMode;
            case "data":
                ArrayValue oldData = this.data;
                this.data = (ArrayValue) value;
                return (V) oldData;
            case "name":
                String oldName = this.name;
                this.name = (String) value;
                this.name$isPresent = true;
                return (V) oldName;
            case "mountPath":
                String oldMountPath = this.mountPath;
                this.mountPath = (String) value;
                return (V) oldMountPath;
        }
        return super.putValue((K) fieldName, value);
    }

    /**
     * Builds a new LinkedHashSet in a fixed order: mountPath, readOnly, defaultMode, data, name,
     * labels, annotations, then the superclass entries. Optional fields appear only when flagged.
     * The set holds SimpleEntry copies, so changing it does not change this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("mountPath", this.mountPath));
        entrySet.add(new AbstractMap.SimpleEntry("readOnly", this.readOnly));
        if (this.defaultMode$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("defaultMode", this.defaultMode));
        }
        entrySet.add(new AbstractMap.SimpleEntry("data", this.data));
        if (this.name$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("name", this.name));
        }
        if (this.labels$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("labels", this.labels));
        }
        if (this.annotations$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("annotations", this.annotations));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Required keys answer true, optional keys answer with their flag, and any other key is
     * checked in the superclass map.
     */
    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "labels":
                return this.labels$isPresent;
            case "annotations":
                return this.annotations$isPresent;
            case "readOnly":
                return true;
            case "defaultMode":
                return this.defaultMode$isPresent;
            case "data":
                return true;
            case "name":
                return this.name$isPresent;
            case "mountPath":
                return true;
        }
        return super.containsKey(fieldName);
    }

    /**
     * Lists values in the same order entrySet uses and skips optional fields whose flag is clear.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.mountPath);
        values.add((V) (Boolean) this.readOnly);
        if (this.defaultMode$isPresent) {
            values.add((V) (Long) this.defaultMode);
        }
        values.add((V) this.data);
        if (this.name$isPresent) {
            values.add((V) this.name);
        }
        if (this.labels$isPresent) {
            values.add((V) this.labels);
        }
        if (this.annotations$isPresent) {
            values.add((V) this.annotations);
        }
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds the field-held keys to the superclass count: 3 for the required fields plus one for
     * each flagged optional field. For example, with name and labels set and no extra keys, 0 + 1
     * + 1 + 3 gives 5.
     */
    @Override
    public int size() {
        int size = super.size();
        size = this.defaultMode$isPresent ? size + 1 : size;
        size = this.name$isPresent ? size + 1 : size;
        size = this.labels$isPresent ? size + 1 : size;
        size = this.annotations$isPresent ? size + 1 : size;
        size += 3;
        return size;
    }

    /**
     * Clearing is refused in every case, in line with remove refusing the required keys.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze-status check runs before the key is inspected, so it applies to known
     * and unknown keys alike. Optional keys lose their flag and return the prior value, while
     * mountPath, readOnly and data throw UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = (String) key;
        super.validateFreezeStatus();
        switch (fieldName) {
            case "labels":
                this.labels$isPresent = false;
                MapValue removedLabels = this.labels;
                this.labels = null;
                return (V) removedLabels;
            case "annotations":
                this.annotations$isPresent = false;
                MapValue removedAnnotations = this.annotations;
                this.annotations = null;
                return (V) removedAnnotations;
            case "readOnly":
                throw new UnsupportedOperationException();
            case "defaultMode":
                this.defaultMode$isPresent = false;
                Long removedDefaultMode = this.defaultMode;
                return (V) removedDefaultMode;
            case "data":
                throw new UnsupportedOperationException();
            case "name":
                this.name$isPresent = false;
                String removedName = this.name;
                this.name = null;
                return (V) removedName;
            case "mountPath":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    /**
     * Returns the key names as an array in the entrySet order. The LinkedHashSet keeps that order
     * and holds each name once.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("mountPath");
        keys.add("readOnly");
        if (this.defaultMode$isPresent) {
            keys.add("defaultMode");
        }
        keys.add("data");
        if (this.name$isPresent) {
            keys.add("name");
        }
        if (this.labels$isPresent) {
            keys.add("labels");
        }
        if (this.annotations$isPresent) {
            keys.add("annotations");
        }
        keys.addAll((Set<String>) super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Order matters: the Metadata initialiser runs on this map first, then Secret__init_ sets
     * readOnly to true.
     */
    public static void $init(Strand strand, MapValue self) {
        $value$Metadata.$init(strand, self);
        $value$Secret.Secret__init_(strand, self);
    }
}
