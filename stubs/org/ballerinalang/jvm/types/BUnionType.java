// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

/** Holds what any of its members holds. */
public class BUnionType extends BType {

    public BUnionType(BType[] members, int flags) {
        super(Arrays.stream(members).map(BType::toString).collect(Collectors.joining("|")),
                value -> Arrays.stream(members).anyMatch(member -> member.holds(value)));
    }
}
