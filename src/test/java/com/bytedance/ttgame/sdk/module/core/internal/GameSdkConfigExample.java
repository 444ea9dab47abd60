package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's example, not a test: Robolectric plays the host and gives the Application context,
 * which is handed to SdkCoreData as a game does at start; then GameSdkConfig is called and what each
 * call returns is printed. Run it with: mvn -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        SdkCoreData.getInstance().init(RuntimeEnvironment.getApplication());

        System.out.println("setUniqueId(\"u-3\") -> " + GameSdkConfig.setUniqueId("u-3"));
        GameSdkConfig.setAdid("a-3");
        System.out.println("getUniqueId() -> " + GameSdkConfig.getUniqueId());
        System.out.println("getsUniqueIdLast() -> " + GameSdkConfig.getsUniqueIdLast());
        System.out.println("getAdid() -> " + GameSdkConfig.getAdid());

        GameSdkConfig.resetUserInfo();
        System.out.println("after resetUserInfo(): uniqueId=\"" + GameSdkConfig.getUniqueId()
                + "\" userId=" + GameSdkConfig.getsUserId()
                + " accessToken=\"" + GameSdkConfig.getAccessToken()
                + "\" loginWay=" + GameSdkConfig.getLoginWay()
                + " verified=" + GameSdkConfig.getsIsVerify()
                + " lastUniqueId=" + GameSdkConfig.getsUniqueIdLast()
                + " adid=" + GameSdkConfig.getAdid());
    }
}
