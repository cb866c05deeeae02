/*
 * Builds one shared OSS client that gets temporary STS credentials over HTTP and sends its traffic
 * to the host of the app's configured API base. init must run before getOssClient is used; until
 * then, or if init fails, the client is null. The SDK calls the credential provider whenever it
 * needs a token; init itself does not call it.
 */
package app.config4;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.net.base.MyOkHttp;

import app.config2.ApiUrls;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OssClientHolder {

    public static OssClientHolder instance;

    public OSS ossClient;

    public static synchronized OssClientHolder getInstance() {
        if (instance == null) {
            instance = new OssClientHolder();
        }
        return instance;
    }

    public OSS getOssClient() {
        return this.ossClient;
    }


    /**
     * Any failure while building the config or the client, such as an unparsable base URL, is
     * printed and leaves ossClient unchanged.
     */
    public void init() {

        try {
            //设置OSS sts访问
            OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() throws ClientException {
                    try {
                        String OSS_STS_CREDENTIAL_PATH = "https://api.service.example/aliyun/oss/sts";
                        // execute() is synchronous, so the fetch blocks whichever thread the SDK
                        // asks for a token on.
                        Response response = MyOkHttp.request(OSS_STS_CREDENTIAL_PATH, null).execute();
                        // An unsuccessful HTTP status or a null body falls through to closing the
                        // response and returning null, with no exception raised.
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String jsonStr = body.string();
                                JSONObject jsonResult = new JSONObject(jsonStr);
                                int statusCode = jsonResult.getInt("StatusCode");
                                // The JSON's own StatusCode decides success separately from the
                                // HTTP status. Any value other than 200 becomes a ClientException
                                // carrying the server's ErrorCode and ErrorMessage.
                                if (statusCode == 200) {
                                    //返回的四个参数
                                    String accessKeyId = jsonResult.getString("AccessKeyId");
                                    String accessKeySecret = jsonResult.getString("AccessKeySecret");
                                    String securityToken = jsonResult.getString("SecurityToken");
                                    String expiration = jsonResult.getString("Expiration");

                                    return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                                } else {
                                    String errorCode = jsonResult.getString("ErrorCode");
                                    String errorMessage = jsonResult.getString("ErrorMessage");
                                    throw new ClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);
                                }
                            }

                        }
                        response.close();
                        return null;
                    } catch (Exception e) {
                        throw new ClientException(e);
                    }
                }
            };

            //设置OSS config参数
            ClientConfiguration ossConfig = new ClientConfiguration();
            // Both timeouts are given in milliseconds, so each is 15 seconds.
            ossConfig.setConnectionTimeout(15 * 1000);   //网络层超时时间
            ossConfig.setSocketTimeout(15 * 1000);      //socket层超时时间
            ossConfig.setMaxConcurrentRequest(5);      //最大并发请求数
            ossConfig.setMaxErrorRetry(3);              //失败后最大重试次数

            // The endpoint goes to the server jiaoyou.server sets, as MyOkHttp does for the other
            // hosts. For an IP host (localhost counts as one on the JVM) the SDK sends ipWithHeader
            // as the Host header.
            HttpUrl base = HttpUrl.get(ApiUrls.base());
            ossConfig.setIpWithHeader(base.host() + ":" + base.port());

            //创建OSS client
            ossClient = new OSSClient(MyApplication.getInstance().getApplicationContext(),
                    HttpUrl.get("https://oss-cn-shenzhen.aliyuncs.com").newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString(), credentialProvider, ossConfig);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
