/*
 * Builds the agreement line for a login dialog as a SpannableString in which each agreement title
 * can be tapped. The two fixed titles are always present. A third title, the operator's own terms,
 * is added when operatorType is 1, 2 or 3, and that also sets the shared static protocolUrl.
 * Tapping a title dismisses the dialog and opens a web dialog for the matching page.
 */
package app.login;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.config2.ApiUrls;

public class AgreementSpans {

    /**
     * Shared across calls and assigned only for a known operator type, so any other type leaves
     * the value from an earlier call in place.
     */
    public static String protocolUrl;

    public static SpannableString createAgreementText(final Context context, final Dialog dialog, int operatorType) {
        try {
            final List<String> agreementList = new ArrayList<>();
            agreementList.add("用户协议");
            agreementList.add("隐私权政策");

            // The operator's own terms are only listed for a known operator type
            if (operatorType == 1) {
                agreementList.add("中国移动认证服务条款");
                protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
            } else if (operatorType == 2) {
                agreementList.add("中国联通认证服务条款");
                protocolUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            } else if (operatorType == 3) {
                agreementList.add("中国电信认证服务条款");
                protocolUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            }

            String agreementText;
            // For example, operatorType 2 gives three titles joined after the lead-in text, while
            // operatorType 0 gives only the first two.
            if (agreementList.size() == 3) {
                agreementText = "我已经阅读并同意：" + agreementList.get(0) + "、" + agreementList.get(1) + "、" + agreementList.get(2);
            } else {
                agreementText = "我已经阅读并同意：" + agreementList.get(0) + "、" + agreementList.get(1);
            }

            SpannableString spannable = new SpannableString(agreementText);
            for (final String item : agreementList) {
                // The span covers the first occurrence of each title in the built text, and a
                // title that is not found is skipped.
                int start = agreementText.indexOf(item, 0);
                if (start <= -1) {
                    continue;
                }
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        String title = item.replace("《", "").replace("》", "");
                        // The tapped title is matched by its list position: the first opens the
                        // agreement page, the second the privacy page and the third the page in
                        // protocolUrl. The third check is reached only when the list holds three
                        // entries.
                        if (item.equals(agreementList.get(0))) {
                            DialogUtils.showWebDialog(context, title, ApiUrls.agreementUrl);
                        } else if (item.equals(agreementList.get(1))) {
                            DialogUtils.showWebDialog(context, title, ApiUrls.privacyPolicyUrl);
                        } else if (item.equals(agreementList.get(2))) {
                            DialogUtils.showWebDialog(context, title, protocolUrl);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Links are drawn in a fixed blue with no underline and a transparent
                        // background.
                        ds.setColor(Color.parseColor("#0095F1"));
                        ds.bgColor = Color.TRANSPARENT;
                        ds.setUnderlineText(false);
                    }

                }, start, start + item.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spannable;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null, so callers must handle the case where there is no text.
            return null;
        }
    }
}
