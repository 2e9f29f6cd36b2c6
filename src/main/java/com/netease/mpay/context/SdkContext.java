/*
 * Holds process-wide SDK session state: the current scene code, flags for direct and API login,
 * and the last login type with its token flag. A lazily created singleton gives every caller the
 * same state. The enter methods set the scene, setLoginData records how the user logged in, and
 * notifyLoginFailed reports failure through a callback based on whatever login data is stored.
 * Scene and flag changes are written to Logger2.
 */
package com.netease.mpay.context;

import androidx.annotation.Nullable;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.Logger2;
import com.netease.mpay.e.channel.LoginType;

public class SdkContext {

    public static final class Scene {
        public static final int NONE = 0;
        public static final int LOGIN = 1;
        public static final int PAY = 2;
        public static final int USER_CENTER = 3;
        public static final int GUEST_BIND = 4;
        public static final int ROLE_BIND_LOGIN = 11;
    }

    /**
     * Null until setLoginData first runs and again after reset; readers copy it to a local so the
     * null check and the later read use the same reference.
     */
    @Nullable private AuthenticationCallback.LoginData loginData;
    private volatile boolean directLogin;
    private volatile boolean apiLoginState;

    /**
     * Holds one of the Scene codes; isLoginScene counts both LOGIN and ROLE_BIND_LOGIN as login.
     */
    private int currentScene = Scene.NONE;

    private static volatile SdkContext instance;

    private SdkContext(){}

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built object, and only the first creation takes the lock.
     */
    public static SdkContext getInstance() {
        if (instance == null) {
            synchronized (SdkContext.class) {
                if (instance == null) {
                    instance = new SdkContext();
                }
            }
        }

        return instance;
    }

    private void resetScene() {
        setCurrentScene(Scene.NONE);
    }

    /**
     * Returns 0 when no login data has been recorded since start or the last reset.
     */
    public int getLastLoginType(){
        AuthenticationCallback.LoginData data = loginData;
        if (data == null)
            return 0;

        return data.lastLoginType;
    }

    public boolean isDirectLogin() {
        return directLogin;
    }

    public boolean isApiLoginState() {
        return apiLoginState;
    }

    public boolean isLoginScene() {
        return Scene.LOGIN == currentScene || Scene.ROLE_BIND_LOGIN == currentScene;
    }

    public void enterLogin() {
        setCurrentScene(Scene.LOGIN);
    }

    /**
     * directLogin is not cleared here, so it survives a reset.
     */
    public void reset(){
        resetScene();
        setApiLoginState(false);
        this.loginData = null;
    }

    public boolean isRoleBindLoginScene() {
        return Scene.ROLE_BIND_LOGIN == currentScene;
    }

    public void enterRoleBindLogin() {
        setCurrentScene(Scene.ROLE_BIND_LOGIN);
    }

    public void clearScene() {
        resetScene();
    }

    private void setCurrentScene(int scene) {
        Logger2.log("SdkContext: setCurrentScene: " + scene + " " + SceneNames.getSceneName(scene));
        this.currentScene = scene;
    }

    public void setApiLoginState(boolean state) {
        Logger2.log("SdkContext: setApiLoginState: " + state);
        this.apiLoginState = state;
    }

    /**
     * Creates LoginData on first use and then updates that same object in place, so a reference
     * already passed to a callback sees later changes.
     */
    public void setLoginData(int loginType, boolean tokenLogin){
        Logger2.log(String.format("SdkContext: lastLoginType: %s, %s, %s", loginType ,LoginType.getTypeName(loginType), tokenLogin));
        AuthenticationCallback.LoginData data = loginData;
        if (data == null) {
            data = loginData = new AuthenticationCallback.LoginData();
        }
        data.lastLoginType = loginType;
        data.isTokenLogin = tokenLogin;
    }

    /**
     * The result depends on stored login data. After setLoginData(3, false), the callback gets 1,
     * "Login failed: " plus the type name, and the data. After reset, it gets 2, "User cancelled"
     * and null. A null callback only logs.
     */
    public void notifyLoginFailed(@Nullable AuthenticationCallback callback) {
        Logger2.log("SdkContext: Enter tryCallbackLoginFailed");
        AuthenticationCallback.LoginData tmpLastLoginData = loginData;
        if (null == callback) {
            return;
        }
        // 1: a previous login failed, 2: no login data (user cancelled)
        callback.onLoginFailed(null == tmpLastLoginData ? 2 : 1,
                null != tmpLastLoginData ? String.format("Login failed: %s", LoginType.getTypeName(tmpLastLoginData.lastLoginType)) : "User cancelled",
                tmpLastLoginData);
    }

    public void setDirectLogin(boolean direct) {
        Logger2.log(String.format("SdkContext: setDirectLogin: %s", direct));
        this.directLogin = direct;
    }

    public static final class SceneNames{
        /**
         * Unknown codes map to an empty string, so the log line in setCurrentScene still builds.
         */
        public static String getSceneName(int scene) {
            switch (scene) {
                case Scene.LOGIN:
                    return "LOGIN";
                case Scene.PAY:
                    return "PAY";
                case Scene.USER_CENTER:
                    return "USER_CENTER";
                case Scene.GUEST_BIND:
                    return "GUEST_BIND";
                case Scene.ROLE_BIND_LOGIN:
                    return "ROLE_BIND_LOGIN";
                case Scene.NONE:
                    return "NONE";
                default:
                    return "";
            }
        }
    }
}
