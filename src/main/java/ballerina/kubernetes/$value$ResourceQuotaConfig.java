/*
 * Holds a record-like map whose keys hard, scopes, name, labels and annotations live in dedicated
 * fields, while any other key goes to the inherited map storage. Each map operation (get,
 * putValue, containsKey, entrySet, values, size, remove, getKeys) handles these five keys first
 * and passes every other key to the superclass. hard and scopes are reported as present even while
 * null and cannot be removed. name, labels and annotations each carry an $isPresent flag that
 * putValue sets and remove clears. $init runs $value$Metadata.$init and then
 * ResourceQuotaConfig__init_, which stores the default scopes array through
 * MapUtils.handleMapStore.
 */
package ballerina.kubernetes;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ResourceQuotaConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * No presence flag guards this field, so get, entrySet, values and getKeys report it even
     * while it is still null.
     */
    MapValue hard;
    ArrayValue scopes;
    String name;
    /**
     * putValue sets this flag and remove clears it. get, containsKey, entrySet, values, size and
     * getKeys read it, so an unset name is treated as absent rather than as a stored null.
     */
    boolean name$isPresent;
    MapValue labels;
    boolean labels$isPresent;
    MapValue annotations;
    boolean annotations$isPresent;

    /**
     * Sets the record's field default. A fresh call builds the scopes default and returns null. A
     * resumed call first restores its locals from the frame on top of strand.frames.
     */
    public static Object ResourceQuotaConfig__init_(Strand strand, MapValue map)
    {
        // The cancel flag is checked before any work, so a cancelled strand ends with an error and
        // leaves the map untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object func_res = null;
        long i_check$length = -1L;
        ArrayValue func$continue_arr_check$0 = null;
        long func$continue_i_check$1 = 0L;
        java.lang.String func$continue_string$2 = null;
        int func$continue_PC$0 = 0;
        // A positive resumeIndex means an earlier call parked a frame here. Decrementing before
        // indexing pops the top frame, mirroring the post-increment push in the default branch.
        if (strand.resumeIndex > 0)
        {
            ResourceQuotaConfig__init_Frame frame = (ResourceQuotaConfig__init_Frame) strand.frames[--strand.resumeIndex];
            func_res = frame._1;
            map = frame.$__self;
            func$continue_arr_check$0 = frame._2;
            func$continue_i_check$1 = frame._3;
            func$continue_string$2 = frame._5;
            func$continue_PC$0 = frame.state;
        }
        // State 0 runs the body and then falls through into case 1's break. States 1 to 3 return
        // without doing anything, and any other state parks a frame.
        switch (func$continue_PC$0)
        {
            case 0:
            {
                BType[] memberTypes = new BType[2];
                // A LinkedHashSet keeps the four scope strings in the order they are added.
                java.util.Set scopeValues = new java.util.LinkedHashSet();
                scopeValues.add("Terminating");
                scopeValues.add("NotTerminating");
                scopeValues.add("BestEffort");
                scopeValues.add("NotBestEffort");
                memberTypes[0] = new BFiniteType("ResourceQuotaScope", scopeValues, 6);
                memberTypes[1] = BTypes.typeNull;
                // The default scopes value is a new array whose element type is the union of the
                // four-value finite scope type and nil. i_check$length is passed as its length
                // argument.
                MapUtils.handleMapStore(map, "scopes",
                        new ArrayValueImpl(new BArrayType(new BUnionType(memberTypes, 7), -1), i_check$length));
                func_res = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
            {
                // Unknown state: park the current locals on the strand
                ResourceQuotaConfig__init_Frame frame = new ResourceQuotaConfig__init_Frame();
                frame._1 = func_res;
                frame.$__self = map;
                frame._2 = func$continue_arr_check$0;
                frame._3 = func$continue_i_check$1;
                frame._5 = func$continue_string$2;
                frame.state = func$continue_PC$0;
                // The push uses a post-increment so that a later call can pop this same frame with
                // a pre-decrement of resumeIndex.
                strand.frames[strand.resumeIndex++] = frame;
                return func_res;
            }
        }
        return func_res;
    }

    @Override
    public V get(Object o) {
        // Keys are cast to String, so a key of another type throws ClassCastException. A null key
        // throws NullPointerException at the switch.
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "labels":
                // An unset optional field reads as null, which looks the same as a stored null.
                // containsKey tells the two cases apart.
                if (!labels$isPresent) {
                    return null;
                }
                return (V) labels;
            case "annotations":
                if (!annotations$isPresent) {
                    return null;
                }
                return (V) annotations;
            case "scopes":
                return (V) scopes;
            case "hard":
                return (V) hard;
            case "name":
                if (!name$isPresent) {
                    return null;
                }
                return (V) name;
            default:
                break;
        }
        // Keys other than the five fields are looked up in the inherited map.
        return super.get(k);
    }

    @Override
    protected V putValue(K o, V v) {
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "labels": {
                MapValue oldValue = labels;
                // The cast throws ClassCastException if v is not a MapValue. Once the cast
                // succeeds, the flag marks the key present even if v is null.
                labels = (MapValue) v;
                labels$isPresent = true;
                // The previous field value is returned; it is null on the first store and after a
                // remove.
                return (V) oldValue;
            }
            case "annotations": {
                MapValue oldValue = annotations;
                annotations = (MapValue) v;
                annotations$isPresent = true;
                return (V) oldValue;
            }
            case "scopes": {
                ArrayValue oldValue = scopes;
                scopes = (ArrayValue) v;
                return (V) oldValue;
            }
            case "hard": {
                MapValue oldValue = hard;
                hard = (MapValue) v;
                return (V) oldValue;
            }
            case "name": {
                java.lang.String oldValue = name;
                name = (java.lang.String) v;
                name$isPresent = true;
                return (V) oldValue;
            }
            default:
                break;
        }
        // Any other key is stored in the inherited map.
        return super.putValue((K) k, v);
    }

    @Override
    public java.util.Set<Map.Entry<K, V>> entrySet() {
        // Field entries come first in a fixed order (hard, scopes, then whichever optional fields
        // are present), followed by the inherited entries. The LinkedHashSet keeps that order.
        java.util.Set entrySet = new java.util.LinkedHashSet();
        entrySet.add(new java.util.AbstractMap.SimpleEntry("hard", hard));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("scopes", scopes));
        if (name$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry("name", name));
        }
        if (labels$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry("labels", labels));
        }
        if (annotations$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry("annotations", annotations));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object o) {
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "labels":
                return labels$isPresent;
            case "annotations":
                return annotations$isPresent;
            case "scopes":
                // hard and scopes report true even before any value has been stored in them.
                return true;
            case "hard":
                return true;
            case "name":
                return name$isPresent;
            default:
                break;
        }
        return super.containsKey(k);
    }

    @Override
    public java.util.Collection<V> values() {
        java.util.List values = new java.util.ArrayList();
        values.add(hard);
        values.add(scopes);
        if (name$isPresent) {
            values.add(name);
        }
        if (labels$isPresent) {
            values.add(labels);
        }
        if (annotations$isPresent) {
            values.add(annotations);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: with name and labels set and two extra keys in the inherited map, the count is
        // 2 + 1 + 1 + 2 = 6.
        int count = super.size();
        if (name$isPresent) {
            count += 1;
        }
        if (labels$isPresent) {
            count += 1;
        }
        if (annotations$isPresent) {
            count += 1;
        }
        // hard and scopes are counted whether or not they hold a value.
        count += 2;
        return count;
    }

    @Override
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object o) {
        java.lang.String k = (java.lang.String) o;
        // validateFreezeStatus runs before the key is examined, so every key goes through it,
        // including the ones that throw below.
        super.validateFreezeStatus();
        switch (k) {
            case "labels": {
                // Clearing the flag and nulling the field makes get return null and drops the key
                // from containsKey, entrySet, values, size and getKeys.
                labels$isPresent = false;
                MapValue value = labels;
                labels = null;
                return (V) value;
            }
            case "annotations": {
                annotations$isPresent = false;
                MapValue value = annotations;
                annotations = null;
                return (V) value;
            }
            case "scopes": {
                // hard and scopes cannot be removed, which is consistent with containsKey always
                // returning true for them.
                throw new java.lang.UnsupportedOperationException();
            }
            case "hard": {
                throw new java.lang.UnsupportedOperationException();
            }
            case "name": {
                name$isPresent = false;
                java.lang.String value = name;
                name = null;
                return (V) value;
            }
            default:
                break;
        }
        return super.remove(k);
    }

    /**
     * Keys come back in the same order as entrySet. If the inherited map also holds a key such as
     * hard, the set keeps only one copy.
     */
    public K[] getKeys() {
        java.util.Set output = new java.util.LinkedHashSet();
        output.add("hard");
        output.add("scopes");
        if (name$isPresent) {
            output.add("name");
        }
        if (labels$isPresent) {
            output.add("labels");
        }
        if (annotations$isPresent) {
            output.add("annotations");
        }
        output.addAll(super.keySet());
        // The result is a String array cast to K[], so callers receive String keys.
        return ((K[]) output.toArray((new java.lang.String[output.size()])));
    }

    public $value$ResourceQuotaConfig(BType type) {
        super(type);
    }

    /**
     * $value$Metadata.$init runs on the map first, and this record's own scopes default is stored
     * afterwards. Any scopes value stored by the first step is therefore replaced.
     */
    public static void $init(Strand strand, MapValue map) {
        $value$Metadata.$init(strand, map);
        $value$ResourceQuotaConfig.ResourceQuotaConfig__init_(strand, map);
    }
}
