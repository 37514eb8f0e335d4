// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm;

import java.util.concurrent.CancellationException;

public final class BallerinaErrors {

    private BallerinaErrors() {
    }

    /** The error an initializer throws when its strand has been cancelled. */
    public static RuntimeException createCancelledFutureError() {
        return new CancellationException("strand was cancelled");
    }
}
