package auth.session;

import tasks.Task;

/**
 * Provides the user token and user information.
 */
public interface UserProvider {

    /**
     * Obtains the user token.
     *
     * @param forceRefresh Whether forcibly refresh the user token.
     * @return token
     */
    Task<UserInfo> fetchToken(final boolean forceRefresh);

    /**
     * Obtains the user information.
     *
     * @return {@link UserInfo}
     */
    Task<UserInfo> fetchUser();
}
