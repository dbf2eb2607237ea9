// Stand-in for the third-party sign-in user info (com.silas umeng login); loginPlatform 1 = WeChat, 3 = device.
package com.silas.umeng.login;

public class ThreePlatformUserInfoEntity {
    private final String id;
    private final String name;
    private final String iconUrl;
    private final int loginPlatform;

    public ThreePlatformUserInfoEntity(String id, String name, String iconUrl, int loginPlatform) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLoginPlatform() {
        return loginPlatform;
    }
}
