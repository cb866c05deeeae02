/*
 * Stores byte payloads in a disk cache under a tag and later uploads them in one batch. writeCache
 * encodes each payload with config.codec and stores it unless cacheExists finds the tag's ".0"
 * file. fetchCacheSize opens the same directory and has readCacheFiles gather entries up to the
 * listener's limit into config.buffer. It sends them as a CacheRequest through NetworkRouter and,
 * on a code of 1, reports the size and removes what was sent.
 */
package app.net;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public final class CacheUtil {
	/**
	 * 上传缓存数据，成功后清理缓存并返回上传的字节数，否则返回-1
	 */
	public static int fetchCacheSize(CacheConfig config) {
		// cache is set to null after a successful upload, so the finally block closes it only when
		// removeEntries or delete has not already handled it.
		DiskCache cache = null;
		int size = -1;
		try {
			if (!config.listener.isEnabled()) {
				return -1;
			}
			config.listener.setBusy(true);
			File dir = new File(config.path);
			cache = DiskCache.open(dir, config.maxSize);
			List<String> keys = new ArrayList<String>();
			byte[] data = readCacheFiles(cache, config, keys);
			// A null result means nothing was counted, and an empty array means the directory was
			// missing or reading failed; both return -1 and leave the entries in place.
			if (data == null || data.length == 0) {
				return -1;
			}
			CacheRequest request = new CacheRequest(data, config.tag);
			NetResponse response = NetworkRouter.getInstance().request(request);
			JSONObject json = new JSONObject(new String(response.data));
			// Success requires a JSON "code" equal to 1; any other reply, or a parse error caught
			// below, keeps every cache entry and returns -1.
			if (json.has("code") && json.getInt("code") == 1) {
				if (config.listener != null) {
					config.listener.onWrite(data.length);
				}
				// With a finite limit, readCacheFiles may have stopped early, so only the buffered
				// keys are removed; otherwise the whole cache is deleted.
				if (config.listener.getLimit() < Integer.MAX_VALUE) {
					removeEntries(cache, keys);
				} else {
					try {
						cache.delete();
					} catch (Throwable ex) {
						ErrorReporter.report(ex, "ofm", "dlo");
					}
				}
				// 缓存已交给removeEntries或delete处理，此处不再关闭
				cache = null;
				size = data.length;
			}
		} catch (Throwable e) {
			ErrorReporter.report(e, "leg", "uts");
		} finally {
			if (cache != null) {
				try {
					cache.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
		return size;
	}

	public static void removeEntries(DiskCache cache, List<String> keys) {
		try {
			if (cache != null) {
				for (String key : keys) {
					cache.remove(key);
				}
				cache.close();
			}
		} catch (Throwable e) {
			ErrorReporter.report(e, "ofm", "dlo");
		}

	}

	/**
	 * 写缓存
	 */
	public static void writeCache(String tag, byte[] data, CacheConfig config) throws IOException,
			CertificateException, NoSuchAlgorithmException, IllegalBlockSizeException,
			BadPaddingException, NoSuchPaddingException, InvalidKeyException,
			InvalidKeySpecException {
		// Checked exceptions from encoding or writing reach the caller; the finally block still
		// closes the stream first and then the cache.
		DiskCache cache = null;
		OutputStream out = null;
		try {
			boolean exists = cacheExists(config.path, tag);
			if (exists) {
				return;
			}
			File dir = new File(config.path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			cache = DiskCache.open(dir, config.maxSize);
			cache.setVersion(config.version);
			byte[] tmp = config.codec.encode(data);
			DiskCache.Editor editor = cache.edit(tag);
			out = editor.newOutputStream();
			out.write(tmp);
			editor.commit();
			cache.flush();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			if (cache != null) {
				try {
					cache.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Uses the same tag + ".0" name that readCacheFiles scans for, so a tag already on disk is
	 * never written again.
	 */
	public static boolean cacheExists(String path, String tag) {
		try {
			File file = new File(path, tag + ".0");
			return file.exists();
		} catch (Throwable ex) {
			ErrorReporter.report(ex, "leg", "fet");
		}
		return false;
	}

	public static byte[] readCacheFiles(DiskCache cache, CacheConfig config, List<String> keys) {
		try {
			File file = cache.getDirectory();
			if (file != null && file.exists()) {
				String[] names = file.list();
				int totalLength = 0;
				// Example with a limit of 100 and entries of 60 then 50 bytes: the total is 60 and
				// the key is kept, then 110 exceeds the limit, so the loop breaks and only the
				// first key is returned for removal.
				for (String name : names) {
					if (name.contains(".0")) {
						// The key is the text before the first dot, so "abc.0" gives "abc".
						String key = name.split("\\.")[0];
						byte[] data = CacheReader.read(cache, key);
						totalLength += data.length;
						if (totalLength > config.listener.getLimit()) {
							break;
						}
						keys.add(key);
						config.buffer.write(data);
					}
				}
				if (totalLength > 0) {
					return config.buffer.toByteArray();
				}
				return null;
			}
		} catch (Throwable e) {
			ErrorReporter.report(e, "leg", "gCo");
		}
		return new byte[0];
	}
}
