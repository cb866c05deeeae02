/*
 * Holds a recommended picture, with its id, path, size and dimensions, together with profile
 * details of the user it belongs to, as plain public fields.
 */
package com.belvinex.jiaoyou.model;

public class RecommendPictureModel {
    public int id;
    public long createTime;
    public int uid;
    public String path;

    public int width;
    public int height;
    public int size;

    public String nickname;
    public int sex;
    public boolean isMember;
    public String avatarUrl;
    public long birthday;
    /**
     * 这句话
     */
    public String signature;
}
