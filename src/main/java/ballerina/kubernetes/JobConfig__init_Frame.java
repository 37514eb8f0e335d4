/*
 * Saved state of a suspended JobConfig initializer: $__self is the record being filled, state is
 * the point to resume at, and the numbered fields hold further saved values.
 */
package ballerina.kubernetes;

import org.ballerinalang.jvm.values.MapValue;

public class JobConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public String _4;
    public boolean _5;
    public String _7;
    public boolean _8;
    public String _10;
    public Object _11;
    public Object _12;
    public String _13;
    public String _15;
    public Object _16;
    public Object _17;
    public String _18;
    public String _20;
    public long _21;
    public String _23;
    public int state;
}
