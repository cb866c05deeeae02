/*
 * Manages offline map city downloads as a process-wide singleton. init loads the province and city
 * list from a stored file or a bundled asset, builds one OfflineMapTask per city in the shared
 * cities list and starts a scan thread. Public methods find tasks by name, pinyin or code and hand
 * work to three executors (update check, removal, download), each taken lazily from TaskPool.
 * Progress reaches the listener through postTaskUpdate, which posts the task to a handler on the
 * main looper. init must run before the lookup and sync methods, and destroy clears the singleton
 * so getInstance returns null afterwards.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.City;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;

public class OfflineDownloadManager {
   /**
    * Set by reset; once true, getInstance never builds a new instance.
    */
   public static boolean instanceDestroyed = false;
   public static String storagePath = "";
   public Context appContext;
   public OfflineMapStorage storage;
   public OfflineDownloadListener listener;
   public OfflineMapStore store;
   public OfflineMapInstaller installer;
   public OfflineMapRemover remover;
   /**
    * True until a download's remote check returns a result, after which startDownload skips that
    * check; destroy sets it back to true.
    */
   public boolean running = true;
   /**
    * One task per city from the loaded list; every iteration here locks this Vector so lookups
    * never see a list half built by init.
    */
   public List<OfflineMapTask> cities = new Vector();
   /**
    * The three executors start null and are fetched from TaskPool on first use.
    */
   public TaskExecutor updateQueue = null;
   public TaskExecutor removeQueue = null;
   public TaskExecutor downloadQueue = null;
   public CallbackHandler handler = null;
   public OfflineMapScanThread scanThread = null;
   public boolean enabled = true;
   /**
    * Volatile so the double-checked locking in getInstance sees a fully built instance.
    */
   public static volatile OfflineDownloadManager instance = null;
   /**
    * Compared against task versions with isNewerVersion; while empty, checkUpdate and
    * refreshCityList never mark a task for update.
    */
   public static String mapVersion = "";

   // Moves the record stored under the code "000001" to the code "100000".
   public final void fixBadCase() {
      // Any error is reported to CrashHandler so that init carries on.
      try {
         OfflineMapRecord record = this.storage.getRecord("000001");
         if(record != null) {
            this.storage.deleteRecord("000001");
            record.setCode("100000");
            // The record is saved only after the old code's entry is deleted, so it ends up stored
            // once, under the new code.
            this.storage.saveRecord(record);
            return;
         }
      } catch (Throwable e) {
         CrashHandler.reportThrowable(e, "OfflineDownloadManager", "changeBadCase");
      }

   }

   public OfflineDownloadManager(Context context) {
      this.appContext = context;
   }

   /**
    * Order matters: fixBadCase needs storage, and store must exist before loadOfflineMapData,
    * since loadProvinces fills only a non-null store. The handler uses the main looper, so
    * onTaskUpdated runs on the main thread.
    */
   public final void init() {
      this.storage = OfflineMapStorage.getInstance(this.appContext.getApplicationContext());
      this.fixBadCase();
      Looper mainLooper = this.appContext.getMainLooper();
      this.handler = new CallbackHandler(mainLooper);
      this.store = new OfflineMapStore(this.appContext);
      this.installer = OfflineMapInstaller.getInstance();
      setStoragePath(MapPathUtil.getStoragePath(this.appContext));
      // A failed load is only printed; tasks are then built from whatever provinces the store
      // holds.
      try {
         this.loadOfflineMapData();
      } catch (Throwable e) {
         e.printStackTrace();
      }

      synchronized(this.cities) {
         List provinces = this.store.getProvinces();
         Iterator provinceIterator = provinces.iterator();

         while(provinceIterator.hasNext()) {
            Iterator cityIterator = ((OfflineMapProvince)provinceIterator.next()).getCityList().iterator();

            while(cityIterator.hasNext()) {
               OfflineMapCity city = (OfflineMapCity)cityIterator.next();
               // Null city entries are skipped, so no task is created for them.
               if(city != null) {
                  this.cities.add(new OfflineMapTask(this.appContext, city));
               }
            }
         }
      }

      this.scanThread = new OfflineMapScanThread(this.appContext);
      this.scanThread.start();
   }

   /**
    * An unknown name is reported at once as onTaskRemoved(null) on the caller's thread; a known
    * task has its install paused and is queued for removal with notifyAlways set.
    */
   public final void remove(final String cityName) {
      OfflineMapTask task = this.findCityByName(cityName);
      if(task == null) {
         if(this.listener != null) {
            try {
               this.listener.onTaskRemoved(task);
            } catch (Throwable e) {
               CrashHandler.reportThrowable(e, "OfflineDownloadManager", "remove");
            }
         }

      } else {
         this.pauseInstall(task);
         this.removeTask(task, true);
      }
   }

   public final void setOnOfflineDownloadListener(OfflineDownloadListener listener) {
      this.listener = listener;
   }

   public final void checkUpdate(final String cityName) {
      try {
         // A null name gets an immediate onTaskChecked(null) on the caller's thread, without
         // queuing any work.
         if(cityName == null) {
            if(this.listener != null) {
               this.listener.onTaskChecked((OfflineMapTask)null);
            }

            return;
         }

         if(this.updateQueue == null) {
            this.updateQueue = TaskPool.getExecutor("AMapOfflineCheckUpdate");
         }

         this.updateQueue.execute(new Task() {
            @Override
            public final void runTask() {
               OfflineMapTask task = OfflineDownloadManager.this.findCityByName(cityName);

               try {
                  // A task that is waiting or updating is left alone, but the finally block still
                  // reports it as checked.
                  if(task != null && (task.getStatus().equals(task.STATUS_WAITING) || task.getStatus().equals(task.STATUS_UPDATING))) {
                     return;
                  }

                  if(task != null) {
                     String pinyin = task.getPinyin();
                     if(pinyin.length() > 0) {
                        // The version kept in storage for this pinyin wins over the task's own
                        // version.
                        String version = OfflineDownloadManager.this.storage.getCityVersion(pinyin);
                        if(version == null) {
                           version = task.getVersion();
                        }

                        // Example: mapVersion "20200501" against "20200301" differs first at index
                        // 5, where '5' > '3', so the task is marked as needing an update.
                        if(OfflineDownloadManager.mapVersion.length() > 0 && version != null && OfflineDownloadManager.isNewerVersion(OfflineDownloadManager.mapVersion, version)) {
                           task.markNeedUpdate();
                        }
                     }
                  }

                  // Throws AMapException when offline; the catch returns, and the finally block
                  // still calls onTaskChecked.
                  OfflineDownloadManager.this.ensureNetwork();
                  RemoteCityRequest request = new RemoteCityRequest(OfflineDownloadManager.this.appContext, OfflineDownloadManager.mapVersion);
                  UpdateCheckResult result = (UpdateCheckResult)request.execute();
                  if(OfflineDownloadManager.this.listener == null) {
                     return;
                  }

                  if(result != null) {
                     if(result.isHasUpdate()) {
                        OfflineDownloadManager.this.refreshCityList();
                     }

                     return;
                  }
               } catch (Exception e) {
                  return;
               } finally {
                  // The listener is told about the check on every path.
                  if(OfflineDownloadManager.this.listener != null) {
                     // Locks the same monitor as clearListener. Any exception from the callback is
                     // reported instead of escaping the worker.
                     synchronized(OfflineDownloadManager.this) {

                        try {
                           OfflineDownloadManager.this.listener.onTaskChecked(task);
                        } catch (Throwable e) {
                           CrashHandler.reportThrowable(e, "OfflineDownloadManager", "checkUpdatefinally");
                        }
                     }
                  }

               }

            }
         });
      } catch (Throwable e) {
         CrashHandler.reportThrowable(e, "OfflineDownloadManager", "checkUpdate");
      }

   }

   public final void verifyCallBack() {
      // Stored records are synced first, so the listener sees the restored task states when
      // onVerified arrives.
      this.syncStoredRecords();
      if(this.listener != null) {
         try {
            this.listener.onVerified();
         } catch (Throwable e) {
            CrashHandler.reportThrowable(e, "OfflineDownloadManager", "verifyCallBack");
         }
      }

   }

   public final void installTask(OfflineMapTask task) {
      try {
         OfflineMapInstaller mapInstaller = this.installer;
         if(mapInstaller != null) {
            mapInstaller.install(task, this.appContext);
         }
      } catch (OfflineMapInstallException e) {
         e.printStackTrace();
      }
   }

   /**
    * The store is updated first. The task then travels as message.obj to CallbackHandler, which
    * calls onTaskUpdated on the main thread; with no handler (before init or after destroy) no
    * callback happens.
    */
   public final void postTaskUpdate(OfflineMapTask task) {
      OfflineMapStore mapStore = this.store;
      if(mapStore != null) {
         mapStore.updateTask(task);
      }

      Handler callbackHandler = this.handler;
      if(callbackHandler != null) {
         Message message = callbackHandler.obtainMessage();
         message.obj = task;
         callbackHandler.sendMessage(message);
      }
   }

   public final void removeTask(OfflineMapTask task) {
      this.removeTask(task, false);
   }

   /**
    * Runs on the AMapOfflineRemove executor. notifyAlways only matters for tasks in state 7 or -1;
    * tasks already deleting are reported without a new removal.
    */
   public final void removeTask(final OfflineMapTask task, final boolean notifyAlways) {
      if(this.remover == null) {
         this.remover = new OfflineMapRemover(this.appContext);
      }

      if(this.removeQueue == null) {
         this.removeQueue = TaskPool.getExecutor("AMapOfflineRemove");
      }

      try {
         this.removeQueue.execute(new Task() {
            @Override
            public final void runTask() {
               try {
                  if(task.getStatus().equals(task.STATUS_DELETING)) {
                     if(OfflineDownloadManager.this.listener != null) {
                        OfflineDownloadManager.this.listener.onTaskRemoved(task);
                     }

                     return;
                  }

                  // State 7 is also what syncStoredRecords sets when a stored version is older
                  // than mapVersion. For 7 or -1 the listener hears only when notifyAlways is
                  // true; every other state always notifies.
                  if(task.getState() == 7 || task.getState() == -1) {
                     OfflineDownloadManager.this.remover.removeTask(task);
                     if(notifyAlways && OfflineDownloadManager.this.listener != null) {
                        OfflineDownloadManager.this.listener.onTaskRemoved(task);
                     }

                     return;
                  }

                  OfflineDownloadManager.this.remover.removeTask(task);
                  if(OfflineDownloadManager.this.listener != null) {
                     OfflineDownloadManager.this.listener.onTaskRemoved(task);
                  }
               } catch (Throwable e) {
                  CrashHandler.reportThrowable(e, "requestDelete", "removeExcecRunnable");
               }

            }
         });
      } catch (Throwable e) {
         CrashHandler.reportThrowable(e, "requestDelete", "removeExcecRunnable");
      }

   }

   public final void clearListener() {
      synchronized(this) {
         this.listener = null;
      }
   }

   /**
    * Restores task state from stored records. Only records with a city and a non-empty file path
    * are used. A record whose state is not 4, not 7 and not negative is set to 3 (for example 1
    * becomes 3, 4 stays 4).
    */
   public final void syncStoredRecords() {
      List records = this.storage.getRecords();
      Iterator recordIterator = records.iterator();

      while(recordIterator.hasNext()) {
         OfflineMapRecordItem record;
         if((record = (OfflineMapRecord)recordIterator.next()) != null && record.getCity() != null && record.getFilePath().length() > 0) {
            if(record.state != 4 && record.state != 7 && record.state >= 0) {
               record.state = 3;
            }

            OfflineMapTask task;
            if((task = this.findCityByName(record.getCity())) != null) {
               String version;
               // An older stored version forces state 7 and skips copying the record's state and
               // completeCode. With an empty mapVersion, isNewerVersion returns false, so the
               // record's values are copied.
               if((version = record.getVersion()) != null && isNewerVersion(this.mapVersion, version)) {
                  task.setState(7);
               } else {
                  task.setState(record.state);
                  task.setCompleteCode(record.getCompleteCode());
               }

               if(version != null && version.length() > 0) {
                  task.setVersion(record.getVersion());
               }

               List files = this.storage.getCompleteFiles(record.getFilePath());
               StringBuffer buffer = new StringBuffer();

               // A separator follows each name: files a and b give "a;b;", and no files give "".
               for(Iterator fileIterator = files.iterator(); fileIterator.hasNext(); buffer.append(";")) {
                  String file = (String)fileIterator.next();
                  buffer.append(file);
               }

               task.setFileList(buffer.toString());
               if(this.store != null) {
                  this.store.updateTask(task);
               }
            }
         }
      }

   }

   /**
    * Fetches the province list remotely; a fetch failure propagates as AMapException. The fetched
    * list replaces the store's provinces, and existing tasks are matched to fetched cities by
    * pinyin. Cities with no matching task get no new task.
    */
   public final void refreshCityList() throws AMapException {
      if(this.store == null) {
         return;
      }

      ProvinceListFetcher fetcher = new ProvinceListFetcher(this.appContext, "");
      fetcher.setContext(this.appContext);
      List fetchedProvinces = (List)fetcher.fetch();
      if(this.cities != null) {
         this.store.setProvinces(fetchedProvinces);
      }

      if(this.cities != null) {
         synchronized(this.cities) {
            List provinces = this.store.getProvinces();
            Iterator provinceIterator = provinces.iterator();

            while(true) {
               if(!provinceIterator.hasNext()) {
                  break;
               }

               OfflineMapProvince province = (OfflineMapProvince)provinceIterator.next();
               Iterator cityIterator = province.getCityList().iterator();

               while(cityIterator.hasNext()) {
                  OfflineMapCity city = (OfflineMapCity)cityIterator.next();
                  Iterator taskIterator = this.cities.iterator();

                  while(taskIterator.hasNext()) {
                     OfflineMapTask task;
                     if(city.getPinyin().equals((task = (OfflineMapTask)taskIterator.next()).getPinyin())) {
                        String version = task.getVersion();
                        // A task in state 4 whose version is older than mapVersion keeps its other
                        // fields and gets only the update mark and the new URL. Any other match
                        // takes every field from the fetched city.
                        if(task.getState() == 4 && this.mapVersion.length() > 0 && isNewerVersion(this.mapVersion, version)) {
                           task.markNeedUpdate();
                           task.setUrl(city.getUrl());
                           task.refreshState();
                        } else {
                           task.setCity(city.getCity());
                           task.setUrl(city.getUrl());
                           task.refreshState();
                           task.setAdcode(city.getAdcode());
                           task.setVersion(city.getVersion());
                           task.setSize(city.getSize());
                           task.setCode(city.getCode());
                           task.setJianpin(city.getJianpin());
                           task.setPinyin(city.getPinyin());
                        }
                     }
                  }
               }
            }
         }
      }

   }

   public final boolean hasCity(String cityName) {
      OfflineMapTask task = this.findCityByName(cityName);
      return task != null;
   }

   // Matches either the city name or its pinyin.
   public final OfflineMapTask findCityByName(String cityName) {
      // Null or empty input gives null. The first task whose city or pinyin equals the input is
      // returned, searched under the cities lock.
      if(cityName != null && cityName.length() > 0) {
         synchronized(this.cities) {
            Iterator taskIterator = this.cities.iterator();

            while(true) {
               if(taskIterator.hasNext()) {
                  OfflineMapTask task;
                  if(!cityName.equals((task = (OfflineMapTask)taskIterator.next()).getCity()) && !cityName.equals(task.getPinyin())) {
                     continue;
                  }

                  return task;
               }

               return null;
            }
         }
      } else {
         return null;
      }
   }

   public final OfflineMapTask findCityByCode(String code) {
      // Null or empty codes give null; otherwise the first task with an equal code is returned.
      if(code != null && code.length() > 0) {
         synchronized(this.cities) {
            Iterator taskIterator = this.cities.iterator();

            while(true) {
               if(taskIterator.hasNext()) {
                  OfflineMapTask task;
                  if(!code.equals((task = (OfflineMapTask)taskIterator.next()).getCode())) {
                     continue;
                  }

                  return task;
               }

               return null;
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Restarts every task that is waiting or paused, pausing its install before starting it again.
    */
   public final void resumeAll() {
      synchronized(this.cities) {
         Iterator taskIterator = this.cities.iterator();

         while(true) {
            if(taskIterator.hasNext()) {
               OfflineMapTask task;
               if((task = (OfflineMapTask)taskIterator.next()).getStatus().equals(task.STATUS_WAITING) || task.getStatus().equals(task.STATUS_PAUSED)) {
                  this.pauseInstall(task);
                  task.startTask();
               }
               continue;
            }

            return;
         }
      }
   }

   public final void startDownloadByName(String cityName) throws AMapException {
      OfflineMapTask task = this.findCityByName(cityName);
      // A null, empty or unknown name raises AMapException instead of returning quietly.
      if(cityName != null && cityName.length() > 0 && task != null) {
         this.startDownload(task);
      } else {
         throw new AMapException("无效的参数 - IllegalArgumentException");
      }
   }

   /**
    * Starts only the first waiting task in list order; the rest stay waiting.
    */
   public final void startFirstPending() {
      synchronized(this.cities) {
         Iterator taskIterator = this.cities.iterator();

         while(taskIterator.hasNext()) {
            OfflineMapTask task;
            if((task = (OfflineMapTask)taskIterator.next()).getStatus().equals(task.STATUS_WAITING)) {
               task.startTask();
               break;
            }
         }

      }
   }

   public final void startDownloadByCode(String code) throws AMapException {
      OfflineMapTask task;
      if((task = this.findCityByCode(code)) != null) {
         this.startDownload(task);
      } else {
         throw new AMapException("无效的参数 - IllegalArgumentException");
      }
   }

   public final String getAdcode(String cityName) {
      if(cityName == null) {
         return "";
      } else {
         // The found task is used as a City. Null input or no match gives "".
         City city = this.findCityByName(cityName);
         return city == null?"":city.getAdcode();
      }
   }

   public final void resumeInstall(OfflineMapTask task) {
      OfflineMapInstaller mapInstaller;
      // Does nothing when no installer is set, as before init.
      if((mapInstaller = this.installer) != null) {
         mapInstaller.resume(task);
      }

   }

   public final void pauseInstall(OfflineMapTask task) {
      OfflineMapInstaller mapInstaller;
      if((mapInstaller = this.installer) != null) {
         mapInstaller.pause(task);
         return;
      }

   }

   // Reads the city list from storage, falling back to the bundled asset.
   public final void loadOfflineMapData() {
      // With an empty storage path nothing is loaded.
      if(!"".equals(MapPathUtil.getStoragePath(this.appContext))) {
         File file = new File(MapPathUtil.getStoragePath(this.appContext) + "offlinemapv4.png");
         String content = null;
         // A missing stored file falls back to the asset of the same name.
         if(!file.exists()) {
            content = OfflineMapFileReader.readAssetFile(this.appContext, "offlinemapv4.png");
         } else {
            content = OfflineMapFileReader.readFile(file);
         }

         if(content != null) {
            try {
               this.loadProvinces(content);
            } catch (JSONException e) {
               // Unparsable JSON deletes the stored file, so the next load reads the bundled asset
               // instead.
               if(file.exists()) {
                  file.delete();
               }

               CrashHandler.reportThrowable(e, "MapDownloadManager", "paseJson io");
               e.printStackTrace();
            }
         }

      }
   }

   public final void loadProvinces(String json) throws JSONException {
      List provinces = OfflineMapFileReader.readProvinces(json, this.appContext.getApplicationContext());
      // A null or empty result leaves the store's provinces unchanged.
      if(provinces != null && provinces.size() != 0 && this.store != null) {
         this.store.setProvinces(provinces);
      }

   }

   /**
    * The network is checked on the caller's thread before the null check, so an offline caller
    * gets a connection error even for a null task. The download itself runs on the
    * AMapOfflineDownload executor.
    */
   public final void startDownload(final OfflineMapTask task) throws AMapException {
      this.ensureNetwork();
      if(task == null) {
         throw new AMapException("无效的参数 - IllegalArgumentException");
      } else {
         if(this.downloadQueue == null) {
            this.downloadQueue = TaskPool.getExecutor("AMapOfflineDownload");
         }

         try {
            this.downloadQueue.execute(new Task() {
               @Override
               public final void runTask() {
                  try {
                     // Only a check that returns a non-null result clears running, so later
                     // downloads skip the remote check.
                     if(OfflineDownloadManager.this.running) {
                        OfflineDownloadManager.this.ensureNetwork();
                        RemoteCityRequest request = new RemoteCityRequest(OfflineDownloadManager.this.appContext, OfflineDownloadManager.mapVersion);
                        UpdateCheckResult result = (UpdateCheckResult)request.execute();
                        if(result != null) {
                           OfflineDownloadManager.this.running = false;
                           if(result.isHasUpdate()) {
                              OfflineDownloadManager.this.refreshCityList();
                           }
                        }
                     }

                     // The task takes the current mapVersion before it starts. If the check inside
                     // the job throws, this line is never reached and the task does not start.
                     task.setVersion(OfflineDownloadManager.mapVersion);
                     task.startDownload();
                  } catch (AMapException e) {
                     e.printStackTrace();
                  } catch (Throwable e) {
                     CrashHandler.reportThrowable(e, "OfflineDownloadManager", "startDownloadRunnable");
                  }

               }
            });
         } catch (Throwable e) {
            CrashHandler.reportThrowable(e, "startDownload", "downloadExcecRunnable");
         }

      }
   }

   /**
    * Pending handler messages are dropped so no callback arrives after destroy. reset then clears
    * the singleton and blocks its recreation, and the listener is cleared last.
    */
   public final void destroy() {
      if(this.updateQueue != null) {
         this.updateQueue.cancel();
      }

      if(this.downloadQueue != null) {
         this.downloadQueue.cancel();
      }

      if(this.scanThread != null) {
         if(this.scanThread.isAlive()) {
            this.scanThread.interrupt();
         }

         this.scanThread = null;
      }

      if(this.handler != null) {
         this.handler.removeCallbacksAndMessages((Object)null);
         this.handler = null;
      }

      if(this.installer != null) {
         this.installer.destroy();
      }

      if(this.store != null) {
         this.store.release();
      }

      reset();
      this.running = true;
      this.clearListener();
   }

   /**
    * Always stores the application context. After reset this returns null, because
    * instanceDestroyed stops creation.
    */
   public static OfflineDownloadManager getInstance(Context context) {
      if(instance == null) {
         synchronized(OfflineDownloadManager.class) {
            if(instance == null && !instanceDestroyed) {
               instance = new OfflineDownloadManager(context.getApplicationContext());
            }
         }
      }

      return instance;
   }

   public static void reset() {
      instance = null;
      instanceDestroyed = true;
   }

   public final void ensureNetwork() throws AMapException {
      if(!MapPathUtil.isNetworkAvailable(this.appContext)) {
         throw new AMapException("http连接失败 - ConnectionException");
      }
   }

   public static void setStoragePath(String path) {
      storagePath = path;
   }

   // Compares the two versions character by character over the length of the second one.
   public static boolean isNewerVersion(String newVersion, String oldVersion) {
      // Returns true at the first index where newVersion's char is greater, and false where it is
      // smaller or where all chars of oldVersion match. Example: "2.1" against "2.0" is true at
      // index 2, and "2.0.1" against "2.0" is false because extra chars are ignored. A newVersion
      // too short, or a null, throws and gives false.
      try {
         for(int i = 0; i < oldVersion.length(); ++i) {
            if(newVersion.charAt(i) > oldVersion.charAt(i)) {
               return true;
            }

            if(newVersion.charAt(i) < oldVersion.charAt(i)) {
               return false;
            }
         }

         return false;
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Bound to the main looper passed in by init. Messages whose obj is not an OfflineMapTask are
    * ignored.
    */
   public final class CallbackHandler extends Handler {
      public CallbackHandler(Looper looper) {
         super(looper);
      }

      @Override
      public final void handleMessage(Message message) {
         try {
            message.getData();
            Object obj = message.obj;
            if(obj instanceof OfflineMapTask) {
               OfflineMapTask task = (OfflineMapTask)obj;
               task.getCity();
               task.getcompleteCode();
               task.getState();
               if(OfflineDownloadManager.this.listener != null) {
                  OfflineDownloadManager.this.listener.onTaskUpdated(task);
                  return;
               }
            }

         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * onTaskChecked and onTaskRemoved may receive null. onTaskUpdated runs on the main thread; the
    * other task callbacks mostly run on executor threads, or on the caller's thread in the
    * early-return cases.
    */
   public interface OfflineDownloadListener {
      void onVerified();

      void onTaskUpdated(OfflineMapTask task);

      void onTaskChecked(OfflineMapTask task);

      void onTaskRemoved(OfflineMapTask task);
   }
}
