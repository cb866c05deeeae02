package com.belvinex.jiaoyou.net.base;

/**
 * The code and msg of a reply, parsed from the whole body. Code -1 is a parse error on this side,
 * -2 a failed call.
 */
public class ErrorResult {
  public int code;
  public String msg;

  public ErrorResult(int code, String msg) {
    this.code = code;
    this.msg = msg;
  }
}
