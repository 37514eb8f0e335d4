/*
 * Holds a map for rolling-update settings whose keys strategyType, maxUnavailable and maxSurge
 * live in dedicated untyped fields, while other keys stay in the inherited map storage. Each map
 * operation handles those three keys first and passes the rest to the superclass. All three keys
 * are reported as present even while null, and none of them can be removed.
 * RollingUpdateConfig__init_, called from $init, stores the string "25%" as the default for
 * maxUnavailable and maxSurge after checking it against a string-or-int union. strategyType gets
 * no default there.
 */
package ballerina.kubernetes;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RollingUpdateConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * putValue stores values into these Object fields without a cast, so any value type is
     * accepted.
     */
    Object strategyType;
    Object maxUnavailable;
    Object maxSurge;

    /**
     * Stores the defaults for maxUnavailable and then maxSurge, and returns null. It resumes from
     * and parks frames on strand.frames in the same way as the other record initialisers.
     */
    public static Object RollingUpdateConfig__init_(Strand strand, MapValue map) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object unavailableCast = null;
        String _maxUnavailable$0 = null;
        String unavailableLiteral = null;
        Object surgeCast = null;
        String surgeLiteral = null;
        String _maxSurge$0 = null;
        Object func_res = null;
        int func$continue_PC$0 = 0;
        // A positive resumeIndex pops the top frame and restores every local from it before the
        // switch.
        if (strand.resumeIndex > 0) {
            RollingUpdateConfig__init_Frame frame = (RollingUpdateConfig__init_Frame) strand.frames[--strand.resumeIndex];
            func_res = frame._1;
            map = frame.$__self;
            unavailableCast = frame._2;
            _maxUnavailable$0 = frame._3;
            unavailableLiteral = frame._5;
            surgeCast = frame._6;
            surgeLiteral = frame._7;
            _maxSurge$0 = frame._9;
            func$continue_PC$0 = frame.state;
        }
        switch (func$continue_PC$0) {
            case 0:
                _maxUnavailable$0 = "25%";
                {
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = BTypes.typeString;
                    memberTypes[1] = BTypes.typeInt;
                    MapUtils.handleMapStore(map, "maxUnavailable",
                            TypeChecker.checkCast(_maxUnavailable$0, new BUnionType(memberTypes, 6)));
                }
                // The same default and check are repeated for maxSurge, so maxUnavailable is
                // always stored first.
                _maxSurge$0 = "25%";
                {
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = BTypes.typeString;
                    memberTypes[1] = BTypes.typeInt;
                    MapUtils.handleMapStore(map, "maxSurge",
                            TypeChecker.checkCast(_maxSurge$0, new BUnionType(memberTypes, 6)));
                }
                func_res = null;
            // State 0 falls through to here; states 1 to 3 return without doing anything.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
            {
                // Unknown state: park the current locals on the strand
                RollingUpdateConfig__init_Frame frame = new RollingUpdateConfig__init_Frame();
                frame._1 = func_res;
                frame.$__self = map;
                frame._2 = unavailableCast;
                frame._3 = _maxUnavailable$0;
                frame._5 = unavailableLiteral;
                frame._6 = surgeCast;
                frame._7 = surgeLiteral;
                frame._9 = _maxSurge$0;
                frame.state = func$continue_PC$0;
                // The post-increment push matches the pre-decrement pop at resumption.
                strand.frames[strand.resumeIndex++] = frame;
                return func_res;
            }
        }
        return func_res;
    }

    @Override
    public V get(Object o) {
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "strategyType":
                // Each field is returned as it stands, so a key that was never set yields null.
                return (V) strategyType;
            case "maxSurge":
                return (V) maxSurge;
            case "maxUnavailable":
                return (V) maxUnavailable;
            default:
                break;
        }
        return super.get(k);
    }

    @Override
    protected V putValue(K o, V v) {
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "strategyType": {
                Object oldValue = strategyType;
                // No cast is applied, so v is stored as given.
                strategyType = v;
                return (V) oldValue;
            }
            case "maxSurge": {
                Object oldValue = maxSurge;
                maxSurge = v;
                return (V) oldValue;
            }
            case "maxUnavailable": {
                Object oldValue = maxUnavailable;
                maxUnavailable = v;
                return (V) oldValue;
            }
            default:
                break;
        }
        // Keys other than the three fields are stored in the inherited map.
        return super.putValue((K) k, v);
    }

    @Override
    public java.util.Set<Map.Entry<K, V>> entrySet() {
        java.util.Set entrySet = new java.util.LinkedHashSet();
        // Fields come first in a fixed order (strategyType, maxUnavailable, maxSurge), then the
        // inherited entries. values and getKeys use the same order.
        entrySet.add(new java.util.AbstractMap.SimpleEntry("strategyType", strategyType));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("maxUnavailable", maxUnavailable));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("maxSurge", maxSurge));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object o) {
        java.lang.String k = (java.lang.String) o;
        switch (k) {
            case "strategyType":
                // All three field keys report true even when their fields are null.
                return true;
            case "maxSurge":
                return true;
            case "maxUnavailable":
                return true;
            default:
                break;
        }
        return super.containsKey(k);
    }

    @Override
    public java.util.Collection<V> values() {
        java.util.List values = new java.util.ArrayList();
        values.add(strategyType);
        values.add(maxUnavailable);
        values.add(maxSurge);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        // Example: with two inherited keys, size returns 2 + 3 = 5, whether or not the fields hold
        // values.
        count += 3;
        return count;
    }

    @Override
    public void clear() {
        // Clearing is refused because the three field keys can never be dropped.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object o) {
        java.lang.String k = (java.lang.String) o;
        // validateFreezeStatus runs before the key is examined, so every removal goes through it.
        super.validateFreezeStatus();
        switch (k) {
            // None of the three field keys can be removed, which keeps containsKey and size
            // consistent.
            case "strategyType": {
                throw new java.lang.UnsupportedOperationException();
            }
            case "maxSurge": {
                throw new java.lang.UnsupportedOperationException();
            }
            case "maxUnavailable": {
                throw new java.lang.UnsupportedOperationException();
            }
            default:
                break;
        }
        return super.remove(k);
    }

    public K[] getKeys() {
        java.util.Set output = new java.util.LinkedHashSet();
        output.add("strategyType");
        output.add("maxUnavailable");
        output.add("maxSurge");
        output.addAll(super.keySet());
        // Duplicate keys from the inherited map are dropped by the set, and the String array is
        // cast to K[].
        return ((K[]) output.toArray((new java.lang.String[output.size()])));
    }

    public $value$RollingUpdateConfig(BType type) {
        super(type);
    }

    /**
     * Only this record's own defaults are applied; no other init step runs first.
     */
    public static void $init(Strand strand, MapValue map) {
        $value$RollingUpdateConfig.RollingUpdateConfig__init_(strand, map);
    }
}
