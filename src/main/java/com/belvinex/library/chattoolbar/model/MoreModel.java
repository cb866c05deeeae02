/*
 * One entry of the chat toolbar's More panel: an icon resource id and its title text.
 */
package com.belvinex.library.chattoolbar.model;

/**
 * 聊天工具栏"更多"面板中的一项
 */
public class MoreModel {
    public int icon;
    public String title;

    public MoreModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
