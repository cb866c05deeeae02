/*
 * Treats an SMS code response as successful only when its code is 200, and shows a long failure
 * toast otherwise.
 */
package app.login;

import com.blankj.utilcode.util.ToastUtils;
import com.lilinet.tcspjy.R;

import event.CodeMessageHolder;

public class SmsCodeChecker {
    public static boolean checkSmsResponse(CodeMessageHolder response) {
        try {
            boolean isValid = false;
            if (response.code == 200) {
                isValid = true;
            }
            if (!isValid) {
                ToastUtils.showLong(R.string.sms_code_request_failure);
            }
            return isValid;
        } catch (Exception e) {
            // A null response throws on the field read and is reported here as a failure.
            e.printStackTrace();
            return false;
        }
    }
}
