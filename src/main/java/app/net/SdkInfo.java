/*
 * Pairs a product name with its version string.
 */
package app.net;

/**
 * sdk的产品名和版本
 */
public final class SdkInfo {
	public String product;
	public String version;

	public SdkInfo(String product, String version) {
		this.product = product;
		this.version = version;
	}

	public final String getProduct() {
		return product;
	}

	public final String getVersion() {
		return version;
	}
}
