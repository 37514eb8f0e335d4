// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.types;

import java.util.Set;

/** Holds exactly its values. */
public class BFiniteType extends BType {

    public BFiniteType(String name, Set values, int flags) {
        super(name, values::contains);
    }
}
