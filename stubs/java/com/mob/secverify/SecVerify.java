// Stand-in for the carrier's one-tap sign-in (the SecVerify service that the app's one-tap request
// and screen are named after), which needs the carrier's network and which no registry serves.
package com.mob.secverify;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Reads the SIM's number and operator from the device. It gives the number masked for the screen
 * and a token pair for it, which the app's server resolves back to the number as the carrier's
 * server would: the token is the number in Base64, the opToken the SHA-256 of operator and token.
 */
public class SecVerify {
    private final String phone;
    private final String operator;

    public SecVerify(Context context) {
        String number = null;
        String simOperator = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            number = telephony.getLine1Number();
            simOperator = telephony.getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        phone = number == null ? "" : number.replaceFirst("^\\+86", "");
        if ("46000".equals(simOperator) || "46002".equals(simOperator) || "46004".equals(simOperator)
                || "46007".equals(simOperator) || "46008".equals(simOperator)) {
            operator = "CMCC";
        } else if ("46001".equals(simOperator) || "46006".equals(simOperator) || "46009".equals(simOperator)) {
            operator = "CUCC";
        } else if ("46003".equals(simOperator) || "46005".equals(simOperator) || "46011".equals(simOperator)) {
            operator = "CTCC";
        } else {
            operator = "";
        }
    }

    /** CMCC, CUCC or CTCC; empty for a SIM of no Chinese operator. */
    public String getOperator() {
        return operator;
    }

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none: the types of the operators' terms. */
    public int getOperatorType() {
        return "CMCC".equals(operator) ? 1 : "CUCC".equals(operator) ? 2 : "CTCC".equals(operator) ? 3 : 0;
    }

    /** The number with its middle four digits hidden, e.g. 138****8000. */
    public String getSecurityPhone() {
        return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public String getToken() {
        return Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String getOpToken() {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((operator + getToken()).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
