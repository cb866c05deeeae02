/*
 * Supplies the shared static LogAdaptor, tagged "ServiceVerifyKit", that AppLogger sends messages
 * through.
 */
package app.servicelog;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLogAdaptor extends LogAdaptor {
    public static final ServiceVerifyLogAdaptor instance = new ServiceVerifyLogAdaptor();

    public ServiceVerifyLogAdaptor() {
        super("ServiceVerifyKit", 1);
    }
}
