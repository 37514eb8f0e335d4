/*
 * Drives each record through its public Map members after running its initializer. The tests check
 * which keys the initializer stores and with what values, and which keys are optional and can be
 * set and removed. They also check that int values are widened to longs and that key order follows
 * the declaration rather than insertion. Required and defaulted keys throw
 * UnsupportedOperationException on remove. The helper assertOptionalFields runs the set, list and
 * remove cycle for any record, given its declared key order.
 */
package ballerina.kubernetes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.Test;

/** Each record as a caller uses it: its defaults, its fields and the order of its keys. */
public class RecordJobsTest {

    /**
     * Plain map value for map-typed fields; the MapValueImpl constructor ignores the type passed.
     */
    private static MapValue<String, Object> map() {
        return new MapValueImpl<>(BTypes.typeNull);
    }

    /**
     * Open string array: size -1 gives an array of size 0, used for array-typed fields.
     */
    private static ArrayValue array() {
        return new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1);
    }

    /**
     * Sets each optional key (key, value pairs), checks that all keys then list in the declared
     * order with their values, then removes each again.
     */
    private static void assertOptionalFields(Map<String, Object> record, Supplier<String[]> keys,
            String[] declared, Object... optional) {
        // Keys present before any optional key is set; the record must return to exactly these at
        // the end.
        String[] required = keys.get();
        // Reads optional as key, value pairs, so it must have even length; an odd length fails at
        // optional[i + 1].
        for (int i = 0; i < optional.length; i += 2) {
            // Each optional key must start absent, with get returning null, so a key the caller
            // has already set breaks the round trip.
            assertFalse((String) optional[i], record.containsKey(optional[i]));
            assertNull(record.get(optional[i]));
            record.put((String) optional[i], optional[i + 1]);
        }
        // The keys now match declared, whatever order they were put in; for JobConfig, dockerHost
        // is put after the six defaults yet lists first.
        assertArrayEquals(declared, keys.get());
        // entrySet, size and values must agree with getKeys in the same order, so iteration sees
        // each field once.
        assertEquals(Arrays.asList(declared),
                record.entrySet().stream().map(Map.Entry::getKey).collect(Collectors.toList()));
        assertEquals(declared.length, record.size());
        List<Object> values = new ArrayList<>(record.values());
        for (int i = 0; i < declared.length; i++) {
            assertTrue(declared[i], record.containsKey(declared[i]));
            // values() is compared by position, so the i-th value must be the one get returns for
            // the i-th declared key.
            assertEquals(declared[i], record.get(declared[i]), values.get(i));
        }
        // remove returns the stored value and leaves the key absent, which optional keys allow.
        for (int i = 0; i < optional.length; i += 2) {
            assertEquals(optional[i + 1], record.get(optional[i]));
            assertEquals(optional[i + 1], record.remove(optional[i]));
            assertFalse((String) optional[i], record.containsKey(optional[i]));
            assertNull(record.get(optional[i]));
        }
        // After the removals only the starting keys remain, in their starting order.
        assertArrayEquals(required, keys.get());
        assertEquals(required.length, record.size());
    }

    @Test
    public void jobConfigStoresItsDefaultsAndKeepsOptionalFieldsInPlace() {
        $value$JobConfig<String, Object> job = new $value$JobConfig<>(BTypes.typeNull);
        // $init runs the initializer on a new strand with nothing to resume, so the six defaults
        // are stored.
        $value$JobConfig.$init(new Strand(), job);
        String[] defaults = {"buildImage", "push", "singleYAML", "imagePullPolicy", "restartPolicy",
                "activeDeadlineSeconds"};
        assertArrayEquals(defaults, job.getKeys());
        // Values come back in getKeys order; activeDeadlineSeconds holds the long 20L, not an
        // Integer.
        assertEquals(Arrays.asList(true, false, true, "IfNotPresent", "Never", 20L), new ArrayList<>(job.values()));

        // The declared order interleaves optional keys with the defaults, so this also checks that
        // an optional key lands in its slot, not at the end.
        assertOptionalFields(job, job::getKeys, new String[] {"dockerHost", "dockerCertPath", "registry",
                "username", "password", "baseImage", "image", "buildImage", "push", "cmd", "copyFiles",
                "singleYAML", "namespace", "imagePullPolicy", "env", "restartPolicy", "backoffLimit",
                "activeDeadlineSeconds", "schedule", "imagePullSecrets", "nodeSelector", "name", "labels",
                "annotations"},
                "dockerHost", "tcp://docker:2376", "dockerCertPath", "/certs", "registry", "index.example",
                "username", "builder", "password", "secret", "baseImage", "base:1", "image", "job:1",
                "cmd", "run", "copyFiles", array(), "namespace", "batch", "env", map(), "backoffLimit", "3",
                "schedule", "*/5 * * * *", "imagePullSecrets", array(), "nodeSelector", map(), "name", "nightly",
                "labels", map(), "annotations", map());

        // Each defaulted key here is required: remove throws UnsupportedOperationException instead
        // of deleting it.
        for (String required : defaults) {
            assertThrows(required, UnsupportedOperationException.class, () -> job.remove(required));
        }
        // An int put is widened: 45 comes back as the long 45L.
        job.put("activeDeadlineSeconds", 45);
        assertEquals(45L, job.get("activeDeadlineSeconds"));
        job.put("push", true);
        assertEquals(true, job.get("push"));
    }

    @Test
    public void resourceQuotaConfigGetsAFreshEmptyScopesArray() {
        $value$ResourceQuotaConfig<String, Object> quota = new $value$ResourceQuotaConfig<>(BTypes.typeNull);
        $value$ResourceQuotaConfig.$init(new Strand(), quota);
        // A second record on its own strand, to compare the two scopes arrays.
        $value$ResourceQuotaConfig<String, Object> other = new $value$ResourceQuotaConfig<>(BTypes.typeNull);
        $value$ResourceQuotaConfig.$init(new Strand(), other);

        // hard is required with no default, so it is present but null.
        assertTrue(quota.containsKey("hard"));
        assertNull(quota.get("hard"));
        ArrayValue scopes = (ArrayValue) quota.get("scopes");
        assertEquals(0, scopes.size());
        // Each initializer run stores a distinct scopes array instance rather than one shared
        // between records.
        assertNotSame(scopes, other.get("scopes"));
        assertOptionalFields(quota, quota::getKeys, new String[] {"hard", "scopes", "name", "labels", "annotations"},
                "name", "compute", "labels", map(), "annotations", map());
        assertThrows(UnsupportedOperationException.class, () -> quota.remove("scopes"));
        assertThrows(UnsupportedOperationException.class, () -> quota.remove("hard"));
    }

    @Test
    public void resourceQuotasHoldsItsRequiredField() {
        $value$ResourceQuotas<String, Object> quotas = new $value$ResourceQuotas<>(BTypes.typeNull);
        $value$ResourceQuotas.$init(new Strand(), quotas);
        // ResourceQuotas stores no defaults, yet its one required key is listed from the start and
        // counts toward size.
        assertArrayEquals(new String[] {"resourceQuotas"}, quotas.getKeys());
        assertTrue(quotas.containsKey("resourceQuotas"));
        assertEquals(1, quotas.size());
        ArrayValue list = array();
        quotas.put("resourceQuotas", list);
        assertEquals(list, quotas.get("resourceQuotas"));
        assertThrows(UnsupportedOperationException.class, () -> quotas.remove("resourceQuotas"));
    }

    @Test
    public void rollingUpdateConfigDefaultsBothLimitsTo25Percent() {
        $value$RollingUpdateConfig<String, Object> update = new $value$RollingUpdateConfig<>(BTypes.typeNull);
        $value$RollingUpdateConfig.$init(new Strand(), update);
        assertArrayEquals(new String[] {"strategyType", "maxUnavailable", "maxSurge"}, update.getKeys());
        // strategyType is present with null; only the two limits get the default string 25%.
        assertEquals(Arrays.asList(null, "25%", "25%"), new ArrayList<>(update.values()));
        assertTrue(update.containsKey("strategyType"));
        // maxSurge takes a long as well as the string form; size stays 3 because no new key is
        // added.
        update.put("maxSurge", 2L);
        update.put("strategyType", "RollingUpdate");
        assertEquals(2L, update.get("maxSurge"));
        assertEquals("25%", update.get("maxUnavailable"));
        assertEquals("RollingUpdate", update.get("strategyType"));
        assertEquals(3, update.size());
        assertThrows(UnsupportedOperationException.class, () -> update.remove("maxUnavailable"));
    }

    @Test
    public void secretIsReadOnlyByDefaultAndTakesAnIntDefaultMode() {
        $value$Secret<String, Object> secret = new $value$Secret<>(BTypes.typeNull);
        $value$Secret.$init(new Strand(), secret);
        // readOnly defaults to true; mountPath and data are listed from the start, though their
        // values are not checked.
        assertEquals(true, secret.get("readOnly"));
        assertArrayEquals(new String[] {"mountPath", "readOnly", "data"}, secret.getKeys());

        // defaultMode is optional: the int 420 is stored as 420L, and remove returns that long.
        secret.put("defaultMode", 420);
        assertEquals(420L, secret.get("defaultMode"));
        assertEquals(420L, secret.remove("defaultMode"));
        assertFalse(secret.containsKey("defaultMode"));
        // defaultMode must list between readOnly and data, as declared.
        assertOptionalFields(secret, secret::getKeys, new String[] {"mountPath", "readOnly", "defaultMode", "data",
                "name", "labels", "annotations"},
                "defaultMode", 384L, "name", "tls", "labels", map(), "annotations", map());
        assertThrows(UnsupportedOperationException.class, () -> secret.remove("mountPath"));
        assertThrows(UnsupportedOperationException.class, () -> secret.remove("data"));
        assertThrows(UnsupportedOperationException.class, () -> secret.remove("readOnly"));
    }

    @Test
    public void secretKeyRefHoldsItsRequiredField() {
        $value$SecretKeyRef<String, Object> ref = new $value$SecretKeyRef<>(BTypes.typeNull);
        $value$SecretKeyRef.$init(new Strand(), ref);
        // The one key is listed before any value is put.
        assertArrayEquals(new String[] {"secretKeyRef"}, ref.getKeys());
        MapValue<String, Object> target = map();
        ref.put("secretKeyRef", target);
        assertEquals(target, ref.get("secretKeyRef"));
        assertEquals(1, ref.size());
        assertThrows(UnsupportedOperationException.class, () -> ref.remove("secretKeyRef"));
    }

    @Test
    public void secretKeyValueListsNameThenKey() {
        $value$SecretKeyValue<String, Object> pair = new $value$SecretKeyValue<>(BTypes.typeNull);
        $value$SecretKeyValue.$init(new Strand(), pair);
        // key is put before name, yet getKeys and values list name first, following the
        // declaration.
        pair.put("key", "password");
        pair.put("name", "db");
        assertArrayEquals(new String[] {"name", "key"}, pair.getKeys());
        assertEquals(Arrays.asList("db", "password"), new ArrayList<>(pair.values()));
        assertEquals(2, pair.size());
        assertThrows(UnsupportedOperationException.class, () -> pair.remove("name"));
        assertThrows(UnsupportedOperationException.class, () -> pair.remove("key"));
    }

    @Test
    public void secretMountHasOnlyOptionalFields() {
        $value$SecretMount<String, Object> mount = new $value$SecretMount<>(BTypes.typeNull);
        $value$SecretMount.$init(new Strand(), mount);
        // No required keys and no defaults, so the record starts empty and is empty again after
        // the helper.
        assertEquals(0, mount.size());
        assertOptionalFields(mount, mount::getKeys, new String[] {"conf", "secrets"},
                "conf", "/etc/conf", "secrets", array());
    }
}
