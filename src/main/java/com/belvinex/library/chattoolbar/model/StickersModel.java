/*
 * One sticker in a pack, with a static uri, an animated uri and a title.
 */
package com.belvinex.library.chattoolbar.model;

/**
 * 表情包中的一个表情
 */
public class StickersModel {
    public long id;
    public String uri;
    public String animatedUri;
    public String title;
}
