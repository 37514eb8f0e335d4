// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.values;

/** An array value. */
public interface ArrayValue {
    long size();
}
