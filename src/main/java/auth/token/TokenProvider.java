package auth.token;

import tasks.Task;

/**
 * Provides a token from a specific service.
 */
public interface TokenProvider {

  /**
   * Gets a token.
   *
   * @param forceRefresh Forcibly create a new token.
   * @return {@link String} return by a {@link Task}
   */
  Task<String> fetchToken(boolean forceRefresh);
}
