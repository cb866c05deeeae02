/*
 * Looks up a raw config value by path, with a default supplied by the caller.
 */
package app.impl;

public interface ConfigReader {
    String getValue(String str, String str2);
}
