/*
 * Holds a reply's body bytes, content type, headers, message and cache-status flags.
 */
package app.net;

import java.util.List;
import java.util.Map;

public final class NetResponse {

	public byte[] data;

	public String contentType;

	public Map<String, List<String>> headers;

	public String message;

	public boolean fromCache;

	public boolean notModified = false;

}
