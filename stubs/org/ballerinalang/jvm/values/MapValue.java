// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.values;

import java.util.Map;

/** The map interface the records implement. */
public interface MapValue<K, V> extends Map<K, V> {
}
