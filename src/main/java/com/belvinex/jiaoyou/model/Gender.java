package com.belvinex.jiaoyou.model;

/**
 * 性别
 */
public class Gender {
    /**
     * Plain int constants, so they compare directly with int fields; any other value matches
     * neither.
     */
    public static final int FEMALE = 0;//女
    public static final int MALE = 1;//男
}
