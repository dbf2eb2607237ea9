/*
 * A plain holder whose fields start as empty strings or zero. An instance made with the
 * no-argument constructor therefore has no null strings unless something sets them. Only five
 * fields have getters.
 */
package com.sw.basiclib.cache.user;

/**
 * The signed-in user as SpUser keeps it: the first ten fields of the login answer, in that order.
 */
public class UserInfoEntity {
    private String wxId = "";
    private String name = "";
    private String imgUrl = "";
    private String appId = "";
    private int type;
    private int wordCount;
    private int status;
    private String outDate = "";
    private int countLimit;
    private long userId;

    /**
     * SpUser.getUserInfo falls back to this when nothing is saved.
     */
    public UserInfoEntity() {
    }

    /**
     * Arguments follow the field order.
     */
    public UserInfoEntity(String wxId, String name, String imgUrl, String appId, int type,
                          int wordCount, int status, String outDate, int countLimit, long userId) {
        this.wxId = wxId;
        this.name = name;
        this.imgUrl = imgUrl;
        this.appId = appId;
        this.type = type;
        this.wordCount = wordCount;
        this.status = status;
        this.outDate = outDate;
        this.countLimit = countLimit;
        this.userId = userId;
    }

    public String getWxId() {
        return wxId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }
}
