// Stand-in for the runtime package org.ballerinalang.jvm, written from its callers in this repo.
package org.ballerinalang.jvm.scheduling;

/** The strand an initializer runs on: its cancel flag and the frames a suspended chain pushes. */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
}
