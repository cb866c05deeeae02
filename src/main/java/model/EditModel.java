/*
 * Panel states that the chat toolbar reports through ChatListener.onEditModelChanged.
 */
package model;

/**
 * 聊天工具条的编辑模式
 */
public enum EditModel {
    DEFAULT,
    KEYBOARD,
    EMOJI,
    VOICE,
    PHOTO,
    MORE
}
