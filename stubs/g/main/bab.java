/*
 * Stand-in for the part of the SDK that listens for a new unique id, which this project does not
 * hold. It only logs the unique id now in effect, so that a run shows each new id reaching it.
 */
package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

public class bab {

    public static void JD() {
        Log.i("bab", "unique id: " + GameSdkConfig.getUniqueId());
    }
}
