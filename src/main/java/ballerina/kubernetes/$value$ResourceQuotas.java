/*
 * Holds a map whose resourceQuotas key lives in a dedicated field, while every other key falls
 * back to the inherited map storage. get, putValue, containsKey, entrySet, values, size, remove
 * and getKeys each handle that key first and pass the rest to the superclass. The key is reported
 * as present even while its field is null, and it cannot be removed. $init runs only
 * ResourceQuotas__init_, which stores no defaults.
 */
package ballerina.kubernetes;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ResourceQuotas<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * entrySet, values and getKeys include this field even when it is null.
     */
    ArrayValue resourceQuotas;

    /**
     * There is no default to set here. State 0 sets the result to null and returns. A resumed call
     * pops its frame from strand.frames first, and an unrecognised state pushes a frame back.
     */
    public static Object ResourceQuotas__init_(Strand strand, MapValue map) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object func_res = null;
        int func$continue_PC$0 = 0;
        if (strand.resumeIndex > 0) {
            ResourceQuotas__init_Frame frame = (ResourceQuotas__init_Frame) strand.frames[--strand.resumeIndex];
            func_res = frame._1;
            map = frame.$__self;
            func$continue_PC$0 = frame.state;
        }
        switch (func$continue_PC$0) {
            case 0:
                func_res = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
            {
                // Unknown state: park the current locals on the strand
                ResourceQuotas__init_Frame frame = new ResourceQuotas__init_Frame();
                frame._1 = func_res;
                frame.$__self = map;
                frame.state = func$continue_PC$0;
                strand.frames[strand.resumeIndex++] = frame;
                return func_res;
            }
        }
        return func_res;
    }

    @Override
    public V get(Object o) {
        // The key is cast to String, so a key of another type throws ClassCastException.
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "resourceQuotas":
                return (V) resourceQuotas;
            default:
                break;
        }
        return super.get(k);
    }

    @Override
    protected V putValue(K o, V v) {
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "resourceQuotas": {
                ArrayValue oldValue = resourceQuotas;
                // A value that is not an ArrayValue fails this cast with ClassCastException,
                // leaving the field unchanged.
                resourceQuotas = (ArrayValue) v;
                return (V) oldValue;
            }
            default:
                break;
        }
        return super.putValue((K) k, v);
    }

    @Override
    public java.util.Set<Map.Entry<K, V>> entrySet() {
        java.util.Set entrySet = new java.util.LinkedHashSet();
        // The field entry comes first, followed by the inherited entries.
        entrySet.add(new java.util.AbstractMap.SimpleEntry("resourceQuotas", resourceQuotas));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object o) {
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "resourceQuotas":
                return true;
            default:
                break;
        }
        return super.containsKey(k);
    }

    @Override
    public java.util.Collection<V> values() {
        java.util.List values = new java.util.ArrayList();
        values.add(resourceQuotas);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        // Example: with three extra keys in the inherited map, size returns 3 + 1 = 4.
        count += 1;
        return count;
    }

    @Override
    public void clear() {
        // Clearing is refused because the field key cannot be dropped.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object o) {
        java.lang.String k = (java.lang.String) o;
        super.validateFreezeStatus();
        switch (k) {
            case "resourceQuotas": {
                // The field key cannot be removed, which is consistent with containsKey returning
                // true for it.
                throw new java.lang.UnsupportedOperationException();
            }
            default:
                break;
        }
        return super.remove(k);
    }

    public K[] getKeys() {
        java.util.Set output = new java.util.LinkedHashSet();
        output.add("resourceQuotas");
        output.addAll(super.keySet());
        // The result is a String array cast to K[].
        return ((K[]) output.toArray((new java.lang.String[output.size()])));
    }

    public $value$ResourceQuotas(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue map) {
        $value$ResourceQuotas.ResourceQuotas__init_(strand, map);
    }
}
