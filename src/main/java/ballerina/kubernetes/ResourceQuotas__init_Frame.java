/*
 * Saved state of a suspended ResourceQuotas initializer: a value, the record, the state.
 */
package ballerina.kubernetes;

import org.ballerinalang.jvm.values.MapValue;

public class ResourceQuotas__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
