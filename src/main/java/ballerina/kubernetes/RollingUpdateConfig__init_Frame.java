/*
 * Saved state of a suspended RollingUpdateConfig initializer: the record being filled, the state
 * to resume at, and numbered saved values.
 */
package ballerina.kubernetes;

import org.ballerinalang.jvm.values.MapValue;

public class RollingUpdateConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public String _3;
    public String _5;
    public Object _6;
    public String _7;
    public String _9;
    public int state;
}
