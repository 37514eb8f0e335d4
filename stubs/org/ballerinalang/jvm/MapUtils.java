// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

public final class MapUtils {

    private MapUtils() {
    }

    /** Stores through the map's put, so a record field lands in its Java field and a frozen map refuses. */
    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue map, String fieldName, Object value) {
        map.put(fieldName, value);
    }
}
