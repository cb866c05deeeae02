/*
 * Holds the fields of an auth request and serializes them into one byte array. The constructor
 * checks the key and setPayload checks the payload. buildRequest then writes the package name, app
 * version, key and the app's version code as strings, followed by a 4-byte timestamp, a payload
 * length field and the payload bytes.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class AuthRequestData {

    public Context context;
    public String packageName;
    public String appVersion;
    public String appKey;
    public String payload;

    /**
     * Rejects an empty key or one longer than 256 characters before any field is set. Keeps the
     * application context instead of the passed one.
     */
    public AuthRequestData(Context context, String packageName, String appVersion, String md5inner) throws OfflineMapWriteException {
        if (TextUtils.isEmpty(md5inner) || md5inner.length() > 256) {
            throw new OfflineMapWriteException("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.appKey = md5inner;
    }

    public final void setPayload(String data) throws OfflineMapWriteException {
        // Allows at most 65536 (64*1024) characters; the check counts chars, not encoded bytes.
        if (TextUtils.isEmpty(data) || data.length() > 64*1024) {
            throw new OfflineMapWriteException("无效的参数 - IllegalArgumentException");
        }
        this.payload = data;
    }

    public final byte[] buildRequest() {
        // Stays empty unless every write succeeds, so on any failure the caller gets a zero-length
        // array, never a partial request.
        byte[] bty = new byte[0];
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            ByteUtil.writeString(bos, packageName);
            ByteUtil.writeString(bos, appVersion);
            ByteUtil.writeString(bos, appKey);
            ByteUtil.writeString(bos, String.valueOf(AppInfo.getVersionCode(context)));
            int timestamp;
            try {
                timestamp = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable ignored) {
                timestamp = 0;
            }
            // 写入时间戳
            bos.write(intToBytes(timestamp));
            bos.write(getPayloadLengthBytes(payload));
            bos.write(ByteUtil.toBytes(payload));
            bty = bos.toByteArray();
        } catch (Throwable t) {
            CrashHandler.reportThrowable(t,"se","tds");
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        return bty;
    }


    /**
     * Returns a two-byte zero field when the string is empty or its byte conversion gives null;
     * otherwise the encoded length of the payload field's bytes.
     */
    public final byte[] getPayloadLengthBytes(String data) {
        if (TextUtils.isEmpty(data)) {
            return new byte[]{0, 0};
        }
        byte[] bytes = ByteUtil.toBytes(payload);
        if (bytes == null) {
            return new byte[]{0, 0};
        }
        return ByteUtil.lengthToBytes(bytes.length);
    }


    /**
     * Big-endian, most significant byte first: 1000 (0x3E8) becomes {0, 0, 3, (byte)0xE8}.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{
                (byte) ((value >> 24) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)
        };
    }
}
