/*
 * Checks GameSdkConfig's static state under Robolectric, mostly which values survive resetUserInfo
 * and which survive a process restart. Before each test, the Application context is handed to
 * SdkCoreData, login state is reset and a restart is imitated. The restart writes the static
 * fields adid and uniqueIdLast through reflection, so any value read back afterwards must come
 * from storage. The tests share static state, so this setup has to run before every test.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void startGame() throws Exception {
        // Set first, as a game does at start, so that later calls have the Application context.
        SdkCoreData.getInstance().init(RuntimeEnvironment.getApplication());
        // Clears login values left in static state by an earlier test.
        GameSdkConfig.resetUserInfo();
        restart();
    }

    /** Stands for a process restart: the in-memory adid and last unique id are gone, storage stays. */
    private static void restart() throws Exception {
        // adid becomes empty and uniqueIdLast null, so the getters must fall back to storage: for
        // example, getAdid() still returns "a-1" in adidIsReadFromStorageAfterRestart.
        setField("adid", "");
        setField("uniqueIdLast", null);
    }

    private static void setField(String name, String value) throws Exception {
        // getDeclaredField reaches private fields, setAccessible lifts the access check, and a
        // null target in set works because the field is static.
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void setUniqueIdMakesItCurrentAndLast() {
        // A non-empty id returns true and becomes both the current and the last id.
        assertTrue(GameSdkConfig.setUniqueId("u-1"));
        assertEquals("u-1", GameSdkConfig.getUniqueId());
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void emptyOrNullUniqueIdReplacesCurrentAndKeepsLast() throws Exception {
        GameSdkConfig.setUniqueId("u-1");
        // Empty input returns false yet still overwrites the current id; null below does the same,
        // leaving null.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
        // The last id is still "u-1" after the restart, so it was kept in storage as well as in
        // memory.
        restart();
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void lastUniqueIdIsReadFromStorageAfterRestartAndReset() throws Exception {
        // Robolectric gives each test fresh storage, so with nothing stored the last id reads as
        // "" rather than null.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());
        GameSdkConfig.setUniqueId("u-2");
        GameSdkConfig.resetUserInfo();
        // Neither the reset nor the restart loses it: "u-2" comes back from storage.
        restart();
        assertEquals("u-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsReadFromStorageAfterRestart() throws Exception {
        GameSdkConfig.setAdid("a-1");
        assertEquals("a-1", GameSdkConfig.getAdid());
        restart();
        assertEquals("a-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsLoginState() {
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setUniqueId("u-4");
        // Each login value returns to its own empty form: token "", user id 0, login way null,
        // verified false and unique id "".
        GameSdkConfig.resetUserInfo();
        assertEquals("", GameSdkConfig.getAccessToken());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("", GameSdkConfig.getUniqueId());
    }

    @Test
    public void setLoginIdGivesFreshUuidEachCall() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        // The value must survive a round trip through UUID.fromString, so it has to be a canonical
        // lowercase UUID string.
        assertEquals(first, UUID.fromString(first).toString());
        GameSdkConfig.setLoginId();
        // A second call must give a different id.
        assertNotEquals(first, GameSdkConfig.getLoginId());
    }

    @Test
    public void sessionDetailsSurviveResetUserInfo() {
        GameSdkConfig.setAdid("a-6");
        GameSdkConfig.setUniqueId("u-6");
        // serverID, roleId and roleName are public static fields written directly.
        GameSdkConfig.serverID = "s-6";
        GameSdkConfig.roleId = "r-6";
        GameSdkConfig.roleName = "hero";
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();
        GameSdkConfig.setIsCreateVisitor(true);
        GameSdkConfig.setStartSendLoginCallTime(6L);
        // resetUserInfo clears none of these session values, unlike the login fields cleared in
        // resetUserInfoClearsLoginState.
        GameSdkConfig.resetUserInfo();
        assertEquals("a-6", GameSdkConfig.getAdid());
        assertEquals("u-6", GameSdkConfig.getsUniqueIdLast());
        assertEquals("s-6", GameSdkConfig.serverID);
        assertEquals("r-6", GameSdkConfig.roleId);
        assertEquals("hero", GameSdkConfig.roleName);
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertTrue(GameSdkConfig.isIsCreateVisitor());
        assertEquals(6L, GameSdkConfig.getStartSendLoginCallTime());
    }

    @Test
    public void buildConstantsMatchTheSdk() throws Exception {
        // SDK_VERSION must match both the core and the rocketapi version names, and OVERSEA_AID as
        // text must match the core APP_ID.
        assertEquals(GameSdkConfig.SDK_VERSION, com.bytedance.ttgame.core.BuildConfig.VERSION_NAME);
        assertEquals(String.valueOf(GameSdkConfig.OVERSEA_AID), com.bytedance.ttgame.core.BuildConfig.APP_ID);
        assertEquals(GameSdkConfig.SDK_VERSION, com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME);
        // Each module's api BuildConfig is loaded by name. It must exist, carry its own package as
        // APPLICATION_ID and share SDK_VERSION.
        for (String module : new String[] {"log", "abtest", "gameinfo", "cdkey", "godzilla", "crash",
                "loccom", "fileupload", "netdiagnose", "privacy", "notice", "floating"}) {
            String pkg = "com.bytedance.ttgame.module." + module + ".api";
            Class<?> buildConfig = Class.forName(pkg + ".BuildConfig");
            assertEquals(pkg, buildConfig.getField("APPLICATION_ID").get(null));
            assertEquals(GameSdkConfig.SDK_VERSION, buildConfig.getField("VERSION_NAME").get(null));
        }
    }
}
