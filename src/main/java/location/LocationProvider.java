/*
 * Contract for a location source: init with a callback, start, stop, release.
 */
package location;

/*
定位服务提供定义
 */

public interface LocationProvider {

    void init(LocationCallback callback);

    void release();

    void startLocation();

    void stopLocation();
}
