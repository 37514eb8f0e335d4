// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.types;

import java.util.function.Predicate;

/** A type, able to tell whether it holds a value. */
public class BType {
    private final String name;
    private final Predicate<Object> test;

    public BType(String name, Predicate<Object> test) {
        this.name = name;
        this.test = test;
    }

    public boolean holds(Object value) {
        return test.test(value);
    }

    @Override
    public String toString() {
        return name;
    }
}
