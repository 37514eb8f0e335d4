/*
 * Builds a JobConfig and a Secret record on one new strand and runs each initializer so its
 * defaults are stored. It then adds a few keys with put and prints every key with its value, in
 * the order getKeys returns them.
 */
import java.util.Map;

import ballerina.kubernetes.$value$JobConfig;
import ballerina.kubernetes.$value$Secret;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;

/** Makes a JobConfig and a Secret record, runs their initializers, sets a few keys and prints them. */
public class RecordExample {

    public static void main(String[] args) {
        Strand strand = new Strand();

        $value$JobConfig<String, Object> job = new $value$JobConfig<>(BTypes.typeNull);
        $value$JobConfig.$init(strand, job);
        job.put("namespace", "batch");
        job.put("team", "platform");
        print("JobConfig", job.getKeys(), job);

        $value$Secret<String, Object> secret = new $value$Secret<>(BTypes.typeNull);
        $value$Secret.$init(strand, secret);
        secret.put("mountPath", "/etc/app-secret");
        // Passed as an int; RecordJobsTest shows Secret stores defaultMode as the long 420L.
        secret.put("defaultMode", 420);
        secret.put("rotation", "weekly");
        print("Secret", secret.getKeys(), secret);
    }

    private static void print(String record, String[] keys, Map<String, Object> values) {
        System.out.println(record + ":");
        // Walks getKeys rather than the map, so keys print in the record's declared order.
        for (String key : keys) {
            System.out.println("  " + key + " = " + values.get(key));
        }
    }
}
