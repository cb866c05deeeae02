/*
 * Delayed element that pairs a payload with an id and fixes its expiry when it is constructed. A
 * DelayQueue uses getDelay to decide when the element may be taken and compareTo to order waiting
 * elements by remaining time.
 */
package com.belvinex.tim.timeout;

import java.util.Date;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

//延时任务项的实现
public class ItemDelayed<T> implements Delayed {
    private String dataId;
    private long startTime;
    private long expire;
    private Date now;
    private T data;

    public ItemDelayed(String dataId, long expire, T data) {
        this.dataId = dataId;
        this.startTime = System.currentTimeMillis();
        // The constructor takes expire in seconds but stores an absolute time in milliseconds; for
        // example, expire 30 becomes startTime + 30000.
        this.expire = this.startTime + expire * 1000;
        this.now = new Date();
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getDataId() {
        return dataId;
    }

    /**
     * The result shrinks as the clock advances and reaches zero or below once expiry passes, which
     * is when a DelayQueue releases the element.
     */
    @Override
    public long getDelay(TimeUnit unit) {
        //延迟时间
        long diff = expire - System.currentTimeMillis();
        //转化成所需单位
        diff = unit.convert(diff, TimeUnit.MILLISECONDS);
        return diff;
    }

    public long getExpire() {
        return expire;
    }

    public Date getNow() {
        return now;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    /**
     * This takes an absolute time in epoch milliseconds, not seconds as the constructor does, and
     * it directly changes what getDelay reports.
     */
    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setNow(Date now) {
        this.now = now;
    }

    /**
     * Changing startTime does not move expire, which was fixed from the original start time.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    //用于延迟队列内部比较排序
    @Override
    public int compareTo(Delayed o) {
        long d1 = getDelay(TimeUnit.MILLISECONDS);
        long d2 = o.getDelay(TimeUnit.MILLISECONDS);
        // The result is negative when this element expires sooner, so earlier deadlines sort
        // first.
        return (int) (d1 - d2);
    }
}
