/*
 * Saved state of a suspended ResourceQuotaConfig initializer: the record, the resume state and
 * further saved values.
 */
package ballerina.kubernetes;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class ResourceQuotaConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public ArrayValue _2;
    public long _3;
    public String _5;
    public int state;
}
