/*
 * Holds the result of a remote version check; when hasUpdate is true, OfflineDownloadManager
 * refreshes its city list.
 */
package com.amap.api.mapcore.util;

public final class UpdateCheckResult {
   public boolean hasUpdate;
   public String version;

   public final void setVersion(String version) {
      this.version = version;
   }

   public final void setHasUpdate(boolean hasUpdate) {
      this.hasUpdate = hasUpdate;
   }

   public final boolean isHasUpdate() {
      return this.hasUpdate;
   }
}
