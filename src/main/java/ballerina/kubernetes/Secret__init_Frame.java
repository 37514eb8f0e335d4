/*
 * Saved state of a suspended Secret initializer: the record, the resume state and saved values.
 */
package ballerina.kubernetes;

import org.ballerinalang.jvm.values.MapValue;

public class Secret__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public String _4;
    public int state;
}
