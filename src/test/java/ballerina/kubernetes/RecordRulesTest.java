/*
 * Checks, across all records at once, the rules they share rather than their fields. One test
 * drives each initializer through the strand protocol by planting frames built reflectively by
 * name. The others build records reflectively from RECORDS and check three things: freezing turns
 * every mutation into IllegalStateException, the Map defaults route through the record's
 * overridden members, and keys outside the fields are kept after them. A record name must match
 * both its $value$ class and its __init_Frame class.
 */
package ballerina.kubernetes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.Test;

/** The rules every record and initializer shares: the strand protocol, the freeze, the backing map. */
public class RecordRulesTest {

    /** Each initializer, with the number of defaults it stores. */
    private static final Map<String, BiFunction<Strand, MapValue, Object>> INITIALIZERS = new LinkedHashMap<>();
    /**
     * Compared with the saved map's size after a state 0 run, and again after the default-branch
     * run.
     */
    private static final Map<String, Integer> DEFAULTS = new LinkedHashMap<>();

    /**
     * Both maps are LinkedHashMaps, so the strand test visits initializers in registration order.
     */
    private static void initializer(String record, BiFunction<Strand, MapValue, Object> init, int defaults) {
        INITIALIZERS.put(record, init);
        DEFAULTS.put(record, defaults);
    }

    static {
        // Metadata is registered here but is not in RECORDS, so only the strand test and the end
        // of the freeze test cover it.
        initializer("JobConfig", $value$JobConfig::JobConfig__init_, 6);
        initializer("ResourceQuotaConfig", $value$ResourceQuotaConfig::ResourceQuotaConfig__init_, 1);
        initializer("ResourceQuotas", $value$ResourceQuotas::ResourceQuotas__init_, 0);
        initializer("RollingUpdateConfig", $value$RollingUpdateConfig::RollingUpdateConfig__init_, 2);
        initializer("Secret", $value$Secret::Secret__init_, 1);
        initializer("SecretKeyRef", $value$SecretKeyRef::SecretKeyRef__init_, 0);
        initializer("SecretKeyValue", $value$SecretKeyValue::SecretKeyValue__init_, 0);
        initializer("SecretMount", $value$SecretMount::SecretMount__init_, 0);
        initializer("Metadata", $value$Metadata::Metadata__init_, 0);
    }

    /** Each of the eight records with a required key (or null) and an optional key (or null). */
    private static final String[][] RECORDS = {
        {"JobConfig", "push", "namespace"},
        {"ResourceQuotaConfig", "hard", "name"},
        {"ResourceQuotas", "resourceQuotas", null},
        {"RollingUpdateConfig", "maxSurge", null},
        {"Secret", "data", "name"},
        {"SecretKeyRef", "secretKeyRef", null},
        {"SecretKeyValue", "key", null},
        {"SecretMount", null, "conf"},
    };

    /**
     * A plain map, not a record, so only what an initializer stores lands in it.
     */
    private static MapValue<String, Object> map() {
        return new MapValueImpl<>(BTypes.typeNull);
    }

    @SuppressWarnings("unchecked")
    private static MapValueImpl<String, Object> record(String name) throws Exception {
        return (MapValueImpl<String, Object>) Class.forName("ballerina.kubernetes.$value$" + name)
                .getConstructor(BType.class).newInstance(BTypes.typeNull);
    }

    private static List<Object> keys(MapValueImpl<String, Object> record) throws Exception {
        // getKeys is declared on each record class, not on MapValueImpl, so it is called
        // reflectively and its array is wrapped as a list.
        return Arrays.asList((Object[]) record.getClass().getMethod("getKeys").invoke(record));
    }

    /**
     * Sets only $__self and state; the other fields keep Java defaults, and each frame class needs
     * a public no-argument constructor.
     */
    private static Object frame(String record, MapValue self, int state) throws Exception {
        Class<?> type = Class.forName("ballerina.kubernetes." + record + "__init_Frame");
        Object frame = type.getConstructor().newInstance();
        type.getField("$__self").set(frame, self);
        type.getField("state").setInt(frame, state);
        return frame;
    }

    @Test
    public void everyInitializerFollowsTheStrandProtocol() throws Exception {
        for (Map.Entry<String, BiFunction<Strand, MapValue, Object>> entry : INITIALIZERS.entrySet()) {
            String record = entry.getKey();
            BiFunction<Strand, MapValue, Object> init = entry.getValue();

            Strand cancelled = new Strand();
            cancelled.cancel = true;
            MapValue<String, Object> untouched = map();
            // A cancelled strand must throw before any store, so the map passed in stays empty.
            assertThrows(record, CancellationException.class, () -> init.apply(cancelled, untouched));
            assertTrue(record, untouched.isEmpty());

            Strand strand = new Strand();
            MapValue<String, Object> saved = map();
            MapValue<String, Object> passed = map();
            // A planted frame with resumeIndex 1 makes the initializer pop frames[0] and take self
            // and state from it.
            strand.frames[0] = frame(record, saved, 0);
            strand.resumeIndex = 1;
            init.apply(strand, passed);
            assertEquals(record, 0, strand.resumeIndex);
            // From state 0 the defaults go into the frame's saved map, not the one passed in; for
            // JobConfig, saved ends with 6 entries and passed with none.
            assertEquals(record, (int) DEFAULTS.get(record), saved.size());
            assertTrue(record, passed.isEmpty());

            // The test expects state 7 to take the default branch and push a new frame.
            Object parked = frame(record, saved, 7);
            strand.frames[0] = parked;
            strand.resumeIndex = 1;
            init.apply(strand, passed);
            // The pop and the push cancel out: resumeIndex goes 1, 0, 1.
            assertEquals(record, 1, strand.resumeIndex);
            Object pushed = strand.frames[0];
            assertNotSame(record, parked, pushed);
            assertEquals(record, 7, pushed.getClass().getField("state").getInt(pushed));
            assertSame(record, saved, pushed.getClass().getField("$__self").get(pushed));
            // The default branch writes no field, so saved keeps only what the first run stored.
            assertEquals(record, (int) DEFAULTS.get(record), saved.size());
        }
    }

    @Test
    public void aFrozenRecordRefusesEveryChangeAndEveryRecordRefusesClear() throws Exception {
        for (String[] row : RECORDS) {
            MapValueImpl<String, Object> record = record(row[0]);
            if (row[2] != null) {
                // Setting the optional key, even to null, makes it present, so the frozen checks
                // cover a stored optional field.
                record.put(row[2], null);
            }
            assertThrows(row[0], UnsupportedOperationException.class, record::clear);
            record.put("extra", "value");
            // Once frozen, the freeze check comes first, so even a required key reports
            // IllegalStateException rather than UnsupportedOperationException.
            record.freeze();
            for (String key : new String[] {row[1], row[2], "extra"}) {
                if (key != null) {
                    assertThrows(row[0] + "." + key, IllegalStateException.class, () -> record.remove(key));
                    assertThrows(row[0] + "." + key, IllegalStateException.class, () -> record.put(key, null));
                }
            }
            // These Map defaults reach put or remove through the routed view, so each hits the
            // freeze check.
            assertThrows(row[0], IllegalStateException.class, () -> record.putAll(Map.of("other", 1)));
            assertThrows(row[0], IllegalStateException.class, () -> record.putIfAbsent("other", 1));
            assertThrows(row[0], IllegalStateException.class, () -> record.computeIfAbsent("other", k -> 1));
            assertThrows(row[0], IllegalStateException.class, () -> record.compute("extra", (k, v) -> 1));
            assertThrows(row[0], IllegalStateException.class, () -> record.computeIfPresent("extra", (k, v) -> 1));
            assertThrows(row[0], IllegalStateException.class, () -> record.merge("extra", 1, (a, b) -> b));
            assertThrows(row[0], IllegalStateException.class, () -> record.replace("extra", 1));
            assertThrows(row[0], IllegalStateException.class, () -> record.replace("extra", "value", 1));
            assertThrows(row[0], IllegalStateException.class, () -> record.remove("extra", "value"));
            assertThrows(row[0], IllegalStateException.class, () -> record.replaceAll((k, v) -> v));
            if (row[2] != null) {
                // The refused calls leave the optional key in place.
                assertTrue(row[0], record.containsKey(row[2]));
            }
        }
        MapValueImpl<String, Object> metadata = record("Metadata");
        metadata.put("name", "n");
        metadata.freeze();
        assertThrows(IllegalStateException.class, () -> metadata.remove("name"));
        // Metadata does not override clear, so the inherited clear reaches the freeze check.
        assertThrows(IllegalStateException.class, metadata::clear);
    }

    @Test
    public void theOtherMapMembersSeeAndStoreTheFields() throws Exception {
        for (String[] row : RECORDS) {
            MapValueImpl<String, Object> record = record(row[0]);
            List<Object> fields = keys(record);
            // isEmpty goes through size, so a record with listed fields is not empty.
            assertEquals(row[0], fields.isEmpty(), record.isEmpty());
            List<Object> seen = new ArrayList<>();
            // forEach walks the record's entrySet, so it visits the fields in getKeys order.
            record.forEach((key, value) -> seen.add(key));
            assertEquals(row[0], fields, seen);
            if (!fields.isEmpty()) {
                Object value = record.get(fields.get(0));
                // A field may hold null, as hard does in ResourceQuotaConfig; getOrDefault still
                // returns null, not "default", because the Map default falls back to containsKey.
                assertEquals(row[0], value, record.getOrDefault(fields.get(0), "default"));
                assertTrue(row[0], record.containsValue(value));
            }
            if (row[2] != null) {
                // putAll stores through the record's put, so the value lands in the optional
                // field.
                record.putAll(Map.of(row[2], "value"));
                assertEquals(row[0], "value", record.get(row[2]));
            }
        }
    }

    @Test
    public void keysThatAreNoFieldGoToTheBackingMapAfterTheFields() throws Exception {
        for (String[] row : RECORDS) {
            MapValueImpl<String, Object> record = record(row[0]);
            List<Object> fields = keys(record);
            // extra is no field, so put stores it in the backing map, where it counts toward size.
            record.put("extra", "value");
            assertTrue(row[0], record.containsKey("extra"));
            assertEquals(row[0], "value", record.get("extra"));
            assertEquals(row[0], fields.size() + 1, record.size());

            List<Object> expected = new ArrayList<>(fields);
            expected.add("extra");
            // getKeys, entrySet and values all place backing-map keys after every field.
            assertEquals(row[0], expected, keys(record));
            assertEquals(row[0], expected,
                    record.entrySet().stream().map(Map.Entry::getKey).collect(Collectors.toList()));
            List<Object> values = new ArrayList<>(record.values());
            assertEquals(row[0], "value", values.get(values.size() - 1));

            // Removing the non-field key returns its value and leaves only the fields.
            assertEquals(row[0], "value", record.remove("extra"));
            assertEquals(row[0], fields, keys(record));
        }
    }
}
