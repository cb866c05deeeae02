package com.belvinex.jiaoyou.model;

/**
 * 反馈图片
 */
public class FeedbackPictureModel {

    /**
     * id : 1
     * feedbackId : 2
     * format : jpg （本地额外添加）
     * size : 102425 （本地额外添加）
     */

    public int id;
    public int feedbackId;
    public String path;
    public String format;
    public int size;
    // 本地失败重发使用
    public String localPath; // 本地文件路径
    /**
     * Width and height stay 0 until assigned, and nothing here sets them.
     */
    public int width;    //文件图片宽度
    public int height;    //文件图片高度
}
