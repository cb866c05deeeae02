/*
 * Supplies an asynchronous user-info task; OptionsBuilder adapts it into a session client binding.
 */
package app.api;

import auth.session.UserInfo;

import tasks.Task;

public interface RoutePolicyCallback {
    Task<UserInfo> getRouteTask(boolean forceRefresh);
}
