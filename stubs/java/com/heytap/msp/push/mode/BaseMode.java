// Stand-in for HeyTap (OPPO) Push (com.heytap.msp:push), which no registry serves.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
