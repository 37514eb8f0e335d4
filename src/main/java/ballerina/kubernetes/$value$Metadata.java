/*
 * Holds a Metadata record as a map value and runs its initializer on a strand; the initializer
 * stores no field values and returns null on a fresh call. It checks the strand's cancel flag
 * first, then, when frames are pending, pops the top one to restore its result, record and state
 * before choosing a branch.
 */
package ballerina.kubernetes;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value for Metadata, whose name, labels and annotations are optional in every record that
 * includes it, so its initializer stores no defaults.
 */
public class $value$Metadata<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$Metadata(BType type) {
        super(type);
    }

    public static Object Metadata__init_(Strand __strand, MapValue self) {
        // Cancellation is checked before any frame is popped, so a cancelled strand keeps its
        // pending frames.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retval = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            // resumeIndex counts pushed frames, and pre-decrementing reads the top one: at 1 it
            // reads frames[0] and leaves 0.
            Metadata__init_Frame __current_frame = (Metadata__init_Frame)__strand.frames[--__strand.resumeIndex];
            retval = __current_frame._1;
            self = __current_frame.$__self;
            __state = __current_frame.state;
        }
        switch (__state) {
           // A call with no pending frame takes this branch.
           case 0: {
                retval = null;
                return null;
            }
            case 1: {
                return retval;
            }
            case 2: {
                return retval;
            }
            case 3: {
                return retval;
            }
            default: {
                Metadata__init_Frame __frame = new Metadata__init_Frame();
                __frame._1 = retval;
                __frame.$__self = self;
                __frame.state = __state;
                // Post-incrementing stores at the current count and then raises it, undoing the
                // pop above.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return retval;
            }
        }
    }

    public static void $init(Strand strand, MapValue self) {
        // The initializer's result is discarded here.
        $value$Metadata.Metadata__init_(strand, self);
    }
}
