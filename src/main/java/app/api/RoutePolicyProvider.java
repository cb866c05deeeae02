/*
 * Supplies an asynchronous user-info task; OptionsBuilder adapts it into a user provider binding.
 */
package app.api;

import auth.session.UserInfo;

import tasks.Task;

public interface RoutePolicyProvider {
    Task<UserInfo> getRouteTask(boolean refresh);
}
