/*
 * Sets up process-wide state when the app starts, in the order that onCreate fixes. Saved host and
 * icon lists are read from the default SharedPreferences into LinkUtils, so the app has them
 * before any network call ends. The ad setup and the Mobile Ads start run next, followed by
 * Firebase Remote Config: its XML defaults are cached, a fetch is started, and a successful fetch
 * writes flags and lists back to the preferences, AdManager and LinkUtils. The download libraries,
 * the database session and the SmartRefreshLayout defaults are set up last. Other code reaches
 * this object, its DaoSession and its Handler through the static getInstance.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import app.ads.AdConfigLoader;
import app.ads.AdInitCallback;
import app.ads.AdManager;

import analytics.AnalyticsTracker;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import app.prefs.AppConfig;
import app.util.FileUtils;
import app.util.LinkUtils;

import com.applovin.exoplayer2.b0;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.StartFlags;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.FileDownloader;
import com.blankj.utilcode.util.LogUtils;
import androidx.core.content.ContextCompat;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DaoMaster;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DaoSession;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.UpdateHelper;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventResetIconAdapter;
import com.yausername.youtubedl_android.YoutubeDL;

import d8.AdsClient;
import d8.InitStatusListener;
import d8.StartTask;
import d8.MobileAdsSettingManager;

import h8.AdExecutors;
import h8.AdsLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import n5.u_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;



import u5.l_2;

public class MyApp extends Application {

  /**
   * Set first in onCreate. getInstance returns null before that, and the AppConfig setup in
   * initSpValue and initAd reads the context through it.
   */
  private static MyApp instance;
  private DaoMaster mDaoMaster;
  private DaoSession mDaoSession;
  /**
   * The no-argument Handler binds to the looper of the thread that builds the Application.
   */
  private Handler handler = new Handler();
  private UpdateHelper mHelper;
  private FirebaseRemoteConfig mFirebaseRemoteConfig;
  /**
   * Starts at 0 and changes only through setLeftDownloadCount.
   */
  private int leftDownloadCount;



  /**
   * Order matters: instance must be set before initSpValue, which reaches the context through
   * getInstance(). The WebView suffix must be set before anything creates a WebView.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    initSpValue();
    initPieWebView();
    initAd(this);
    // Only starts an asynchronous fetch. Its listener can replace the lists and flags that
    // initSpValue and initAd have just applied.
    initRemoteConfig();
    FileDownloader.setup(this);
    // A failure in either library init is logged and startup goes on, so the database and refresh
    // setup still run.
    try {
      YoutubeDL.getInstance().init(this);
      d6.g_2.f.k(this);
    } catch (Exception e) {
      LogUtils.d(e);
    }
    // getWritableDatabase runs on this thread, so the database is open before onCreate returns.
    setDatabase();
    initRefresh();
    initDownloadCount();
  }

  /**
   * Reads the stored native-ad flag into AdManager, then runs AdConfigLoader synchronously. It
   * then registers AdInitCallback with the Mobile Ads start, which either joins a start already in
   * progress or fires at once if one has finished.
   */
  private void initAd(Application application) {
    AdManager adManager = AdManager.getInstance();
    // Double-checked creation of the AppConfig singleton over the default SharedPreferences.
    // initSpValue holds the same block, so whichever of the two runs first creates it.
    if (AppConfig.instance == null) {
      synchronized (AppConfig.class) {
        if (AppConfig.instance == null) {
          AppConfig.instance = new AppConfig();
          SharedPreferences temp = PreferenceManager.getDefaultSharedPreferences(
              MyApp.getInstance().getApplicationContext());
          AppConfig.sharedPreferences = temp;
        }
      }
    }
    // Stays false until a successful remote fetch has saved a value under this key.
    adManager.enabled = AppConfig.sharedPreferences.getBoolean("applovinNativeEnable", false);
    AdManager manager = AdManager.getInstance();
    manager.application = application;
    // run() is called directly, so the loader's work finishes on this thread before the init
    // callback is made.
    new AdConfigLoader(manager).run();
    AdInitCallback callback = new AdInitCallback(manager);

    // Mobile Ads SDK initialization: queue the callback or report an already finished start
    MobileAdsSettingManager adsSettings = MobileAdsSettingManager.getInstance();
    // Under lock: while isInitializing is set, later callers only add to listeners. Once
    // isInitialized is set, the callback runs at once. Setting isInitializing before leaving the
    // lock keeps a second call from starting again.
    synchronized (adsSettings.lock) {
      if (adsSettings.isInitializing) {
        adsSettings.listeners.add(callback);
        return;
      }
      if (adsSettings.isInitialized) {
        adsSettings.readStatus();
        callback.onInitializationComplete();
        return;
      }
      // Only the first caller gets here. It binds the service and picks a start path below.
      adsSettings.isInitializing = true;
      adsSettings.listeners.add(callback);
    }
    if (application == null) {
      throw new IllegalArgumentException("Context cannot be null.");
    }
    synchronized (adsSettings.serviceLock) {
      try {
        // A RemoteException from binding or from registering the listener and adapter creator is
        // only logged, and the start below is still tried.
        adsSettings.bindService(application);
        adsSettings.service.addStatusListener(new InitStatusListener(adsSettings));
        adsSettings.service.setAdapterCreator(new AdapterCreator());
      } catch (RemoteException e) {
        AdsLog.warn("MobileAdsSettingManager initialization failed", e);
      }
      AdFlags.load(application);
      // There are three paths. Two hand initialization to an executor, and the last runs it on the
      // calling thread inside the service lock.
      if ((Boolean) StartFlags.USE_THREAD_POOL.get()
          && (Boolean) AdsClient.INSTANCE.flags.get(AdFlags.START_IN_BACKGROUND)) {
        AdsLog.info("Initializing on bg thread");
        AdExecutors.THREAD_POOL.execute(new StartTask(adsSettings, application));
      } else if ((Boolean) StartFlags.USE_SERIAL_EXECUTOR.get()
          && (Boolean) AdsClient.INSTANCE.flags.get(AdFlags.START_IN_BACKGROUND)) {
        AdExecutors.SERIAL.execute(new StartTask(adsSettings, application));
      } else {
        AdsLog.info("Initializing on calling thread");
        adsSettings.start(application);
      }
    }
  }

  /**
   * Applies a 12-hour minimum fetch interval, loads the XML defaults into the defaults cache, then
   * fetches and activates. A successful result is persisted to the preferences and pushed into
   * AdManager and LinkUtils.
   */
  private void initRemoteConfig() {
    FirebaseAnalytics.getInstance(this);
    FirebaseApp.initializeApp(this);
    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
    tracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    FirebaseApp firebaseApp = FirebaseApp.getInstance();
    // Throws if the default FirebaseApp has been deleted, before its components are read.
    firebaseApp.checkNotDeleted();
    mFirebaseRemoteConfig = ((RemoteConfigComponent) firebaseApp.components.get(RemoteConfigComponent.class)).getDefault();
    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
    // 43200 seconds / 3600 = 12 hours between fetches.
    settingsBuilder.minimumFetchIntervalInSeconds = 43200L;
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
    FirebaseRemoteConfig remoteConfig = mFirebaseRemoteConfig;
    // The settings are applied on the config's executor, and this method does not wait for the
    // result.
    Tasks.call(remoteConfig.executor, new com.airbnb.lottie.j_2(1, remoteConfig, configSettings));

    // Read the in-app defaults from R.xml.remote_config_defaults
    Context configContext = remoteConfig.context;
    HashMap<String, String> defaults = new HashMap<>();
    try {
      Resources resources = configContext.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
        int eventType = xml.getEventType();
        String tag = null;
        String key = null;
        String value = null;
        // tag holds the name of the last opened element, so a TEXT event is routed to key or
        // value. For example, <entry><key>disable_permit</key><value>true</value></entry> adds
        // "disable_permit" -> "true".
        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
          if (eventType == XmlPullParser.START_TAG) {
            tag = xml.getName();
          } else if (eventType == XmlPullParser.END_TAG) {
            if (xml.getName().equals("entry")) {
              // An entry that lacks a key or a value is skipped with a warning. Both are reset so
              // its parts cannot leak into the next entry.
              if (key != null && value != null) {
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            // Cleared on every end tag, so whitespace between elements is not read as a key or
            // value.
            tag = null;
          } else if (eventType == XmlPullParser.TEXT && tag != null) {
            if (tag.equals("key")) {
              key = xml.getText();
            } else if (tag.equals("value")) {
              value = xml.getText();
            } else {
              Log.w("FirebaseRemoteConfig",
                  "Encountered an unexpected tag while parsing the defaults XML.");
            }
          }
        }
      }
    } catch (XmlPullParserException | IOException e) {
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }
    ConfigContainer defaultsContainer = null;
    try {
      JSONArray array = new JSONArray();
      JSONObject object = new JSONObject();
      // The defaults are wrapped with an empty JSON array and an empty object for the container's
      // other parts.
      defaultsContainer = new ConfigContainer(new JSONObject(defaults), ConfigContainer.DEFAULTS_FETCH_TIME, array, object);
    } catch (JSONException e) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
      Tasks.forResult(null);
    }
    // The defaults cache is written only when the container was built.
    if (defaultsContainer != null) {
      remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(new u_2(7));
    }

    // Fetch with the stored minimum interval, then activate
    ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
    ConfigMetadataClient metadataClient = fetchHandler.metadataClient;
    // If no interval was stored, ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS is used.
    long minimumInterval = metadataClient.prefs.getLong("minimum_fetch_interval_in_seconds",
        ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
    // Each onSuccessTask stage runs only if the stage before it succeeded. A failure anywhere
    // reaches the listener as an unsuccessful task.
    Task fetchTask = fetchHandler.fetchedConfigsCache.get()
        .continueWithTask(fetchHandler.executor, new l_2(fetchHandler, minimumInterval))
        .onSuccessTask(new b0(3));
    fetchTask.onSuccessTask(remoteConfig.executor, new com.applovin.exoplayer2.e.b.c_2(remoteConfig))
        .addOnCompleteListener(new OnCompleteListener<Boolean>() {
          @Override
          public void onComplete(Task<Boolean> task) {
            // On failure nothing is written, so the preferences keep the values from the last
            // successful fetch for initSpValue to read on the next start.
            if (task.isSuccessful()) {
              AppConfig.Companion.getInstance();
              boolean disablePermit = mFirebaseRemoteConfig.getBoolean("disable_permit");
              // commit() writes synchronously on the thread that runs this listener.
              AppConfig.sharedPreferences.edit().putBoolean("disable_permit", disablePermit).commit();
              AppConfig.Companion.getInstance();
              boolean nativeEnable = mFirebaseRemoteConfig.getBoolean("applovinnativeenable");
              // The remote key is all lower case, but it is saved under the mixed-case key that
              // initAd reads on the next start.
              AppConfig.sharedPreferences.edit().putBoolean("applovinNativeEnable", nativeEnable)
                  .commit();
              // Also updates the live AdManager, so the new flag takes effect without a restart.
              AdManager.getInstance().enabled = mFirebaseRemoteConfig.getBoolean("applovinnativeenable");
              // getString returns an empty string for a missing key, and the isEmpty checks below
              // then leave the stored values and lists untouched.
              String autoDetectUrl = mFirebaseRemoteConfig.getString("autodetect_url");
              String autoDetecticon = mFirebaseRemoteConfig.getString("autodetect_icon");
              try {
                if (!TextUtils.isEmpty(autoDetectUrl)) {
                  AppConfig.Companion.getInstance();
                  // The raw string is saved before parsing, so a value that fails to parse is
                  // still stored. initSpValue meets the same error on the next start and catches
                  // it.
                  AppConfig.sharedPreferences.edit().putString("autodetectlink", autoDetectUrl)
                      .commit();
                  Type type = new TypeToken<ArrayList<String>>() {
                  }.getType();
                  // Expects a JSON array of strings: ["x","y"] installs two hosts. "[]" parses to
                  // an empty list and leaves the current one in place.
                  List<String> array = (List<String>) new Gson().fromJson(autoDetectUrl, type);
                  if (array != null && !array.isEmpty()) {
                    LinkUtils.supportedHosts = array;
                  }
                }
              } catch (Exception e1) {
                e1.printStackTrace();
              }
              try {
                if (!TextUtils.isEmpty(autoDetecticon)) {
                  AppConfig.Companion.getInstance();
                  AppConfig.sharedPreferences.edit().putString("autodetecticon", autoDetecticon)
                      .commit();
                  Type type = new TypeToken<ArrayList<String>>() {
                  }.getType();
                  List<String> array = (List<String>) new Gson().fromJson(autoDetecticon, type);
                  if (array != null && !array.isEmpty()) {
                    LinkUtils.sampleImageUrls = array;
                    // The event is posted only when the icon list is replaced. A new host list
                    // posts nothing.
                    new EventResetIconAdapter().send();
                  }
                }
              } catch (Exception e1) {
                e1.printStackTrace();
              }
            }
          }
        });
  }

  /**
   * Restores the lists saved by the last successful fetch. When nothing is stored the default is
   * an empty string, for which Gson returns null, so LinkUtils keeps its own values.
   */
  private void initSpValue() {
    if (AppConfig.instance == null) {
      synchronized (AppConfig.class) {
        if (AppConfig.instance == null) {
          AppConfig.instance = new AppConfig();
          SharedPreferences temp = PreferenceManager.getDefaultSharedPreferences(
              MyApp.getInstance().getApplicationContext());
          AppConfig.sharedPreferences = temp;
        }
      }
    }

    String savedList = AppConfig.sharedPreferences.getString("autodetectlink", "");
    if (savedList != null) {
      try {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // A malformed saved value is caught and logged, leaving supportedHosts as it was.
        List<String> array = (List<String>) new Gson().fromJson(savedList, type);
        if (array != null && !array.isEmpty()) {
          LinkUtils.supportedHosts = array;
        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }

    if (AppConfig.instance == null) {
      synchronized (AppConfig.class) {
        if (AppConfig.instance == null) {
          AppConfig.instance = new AppConfig();
          SharedPreferences temp = PreferenceManager.getDefaultSharedPreferences(
              MyApp.getInstance().getApplicationContext());
          AppConfig.sharedPreferences = temp;
        }
      }
    }

    savedList = AppConfig.sharedPreferences.getString("autodetecticon", "");
    if (savedList != null) {
      try {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        List<String> array = (List<String>) new Gson().fromJson(savedList, type);
        if (array != null && !array.isEmpty()) {
          LinkUtils.sampleImageUrls = array;
        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }


  /**
   * Builds the single DaoSession handed out by getDaoSession. It is null until onCreate reaches
   * this step.
   */
  private void setDatabase() {
    mHelper = new UpdateHelper(this);
    SQLiteDatabase db = mHelper.getWritableDatabase();
    mDaoMaster = new DaoMaster(db);
    mDaoSession = mDaoMaster.newSession();
  }

  private void createFolders() {
    File file = new File(FileUtils.getSocialMediaDir());
    if (!file.exists()) {
      // mkdirs also creates any missing parent directories.
      file.mkdirs();
    }
  }

  public static MyApp getInstance() {
    return instance;
  }


  public DaoSession getDaoSession() {
    return mDaoSession;
  }

  /**
   * If the handler is null, the new one binds to the calling thread's looper, which need not be
   * the main thread.
   */
  public Handler getHandler() {
    if (handler == null) {
      handler = new Handler();
    }
    return handler;
  }


  /**
   * Returns the name of the running process whose pid is this process's pid, or null if the
   * context is null or no entry matches.
   */
  private String getProcessName(Context context) {
    if (context == null)
      return null;
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
      if (processInfo.pid == android.os.Process.myPid()) {
        return processInfo.processName;
      }
    }
    return null;
  }

  /**
   * From Android P on, WebView cannot share one data directory across several processes of an app.
   * A process whose name differs from the package name gets its own name as a suffix. Any
   * exception is logged and startup goes on.
   */
  private void initPieWebView() {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        String processName = getProcessName(this);
        String packagename = getPackageName();
        if (null != packagename && !packagename.equals(processName)) {
          WebView.setDataDirectorySuffix(processName);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public int getLeftDownloadCount() {
    return leftDownloadCount;
  }

  public void setLeftDownloadCount(int count) {
    leftDownloadCount = count;
  }


  public void initDownloadCount() {
  }


  /**
   * Null until initRemoteConfig has run in onCreate.
   */
  public FirebaseRemoteConfig getFirebaseRemoteConfig() {
    return mFirebaseRemoteConfig;
  }


  /**
   * The creators are static, so they apply to every SmartRefreshLayout made after this point. The
   * footer text fields are overwritten with localized strings before any footer is built.
   */
  private void initRefresh() {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(MyApp::createHeader);
    SmartRefreshLayout.setDefaultRefreshFooterCreator(MyApp::createFooter);
    ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.refresh_complete);
    ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.refresh_loading);
    ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.refresh_no_more);
  }

  /**
   * Builds a new footer for each layout that asks for one.
   */
  public static RefreshFooter createFooter(Context context, RefreshLayout layout) {
    return new ClassicsFooter(context);
  }

  public static RefreshHeader createHeader(Context context, RefreshLayout layout) {
    // Apply the primary colors to the refresh layout and its header/footer
    int[] colorIds = {android.R.color.transparent, R.color.pink_200};
    // The cast throws ClassCastException for any RefreshLayout that is not a SmartRefreshLayout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) layout;
    int[] colors = new int[2];
    for (int i = 0; i < 2; i++) {
      // Resolves the resource ids to colour ints: index 0 is transparent and index 1 is pink_200.
      colors[i] = ContextCompat.getColor(refreshLayout.getContext(), colorIds[i]);
    }
    RefreshComponent header = refreshLayout.getRefreshHeader();
    // Either part may be null when this creator runs, so each is coloured only if present.
    if (header != null) {
      header.setPrimaryColors(colors);
    }
    RefreshComponent footer = refreshLayout.getRefreshFooter();
    if (footer != null) {
      footer.setPrimaryColors(colors);
    }
    refreshLayout.setPrimaryColors(colors);
    return new MaterialHeader(context);
  }
}
