package com.belvinex.library.chattoolbar.model;

/**
 * 聊天工具栏"更多"面板中的一项
 */
public class MoreModel {
}
