/*
 * Keeps the Application object and its context in static fields once the system calls onCreate, so
 * code without a Context can reach them through getInstance and getAppContext. Most of the class
 * is a set of user and account values kept in the default SharedPreferences. Each value is
 * mirrored by a nullable field that its getter fills on first read and its setter updates only
 * after the write commits. The rest are small helpers that query the package manager, telephony
 * and window services or convert units. Every preference accessor and several helpers use the
 * static context, so none of them may run before onCreate.
 */
package com.solleria.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *
 * save the info to uesr file
 */
public class MyApplication extends Application {
    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static MyApplication instance;

    public static Map<String, Long> TimeMap;
    /**
     * Set in onCreate. Every preference getter and setter passes it to PreferenceManager, and
     * getAppResource dereferences it, so calling any of them earlier throws a
     * NullPointerException.
     */
    public static  Context applicationContext;
    /**
     * Keys in the default SharedPreferences file. The key string is the only thing tying a stored
     * value to its accessor, so renaming one leaves values saved under the old key unreadable.
     */
    private final String PREF_USERNAME = "username";
    private final String PREF_USERNICKNAME = "usernickname";
    private final String PREF_USERHEAD = "userhead";
    private final String PREF_USERHEAD_BASE64 = "userheadbase64";
    private final static String PREF_LOGIN_PLATFORM = "login_platform";
    private final static String MY_SERVICE_ORDER_CODE =  "my_service_code";

    private final static String SHARE_PID = "share_pid";
    private final static String WECHAT_MCH_ID = "wechat_mch_id";
    private final static String GETUI_CID = "ge_tui_cid";
    /**
     * In-memory copies of the stored values. null means "not loaded yet", so a value whose key is
     * missing is looked up again on every get.
     */
    private String userName = null;
    private String userNickName = null;
    private String userHeade = null;
    private Boolean isFirst = null;
    private String userheadnetpath = null;
    private String ge_tui_cid = null;
    private String login_field = null;
    private String is_binding_phone = null;
    private String my_service_code = null;
    private String apk_id = null;
    private String wechat_mch_id = null;
    private String zfb_mch_id = null;
    private String apk_name = null;

    private String share_pid = null;


    /**
     * PREF_USER_HEAD ("head_path") and PREF_USERHEAD ("userhead") are separate keys; setUser_Head
     * and getUser_Head use "head_path".
     */
    private static final String LOGIN_FIELD = "login_field";
    private static final String PREF_PWD = "pwd";
    private static final String PREF_USER_ID = "user_id";
    private static final String PREF_USER_HEAD = "head_path";
    private static final String PREF_USER_HEAD_BASE_64 = "headbase64";
    private static final String IS_BINGDING_PHONE = "binding_phone";
    private static final String ZFB_MCH_ID = "zfb_mch_id";

    private static final String PREF_BANNER_NUMBER = "banner_number";
    private static final String PREF_BANNER_TASK_NUMBER = "banner_task_number";
    private static final String PREF_USER_IS_LOGINING = "is_login";
    private static final String APK_NAME = "apk_name";
    private static final String APK_ID = "apk_id";
    private static final String PREF_USER_FACE_NAME = "user_face_name";
    private static final String PREF_USER_HEAD_NET_PATH = "headnetpath";
    private static final String PREF_USER_SEX = "sex";
    private static final String PREF_USER_ADDRESS = "addresss";
    private static final String PREF_USER_SIGNATURE = "signature";

    /**
     * Same caching rule as the fields above. The password goes through the same default
     * preferences file as every other value here.
     */
    private String password = null;
    private String user_id = null;
    private String is_login = null;
    private String user_head = null;
    private String banner_number =  null;
    private String banner_task_number =  null;
    private String user_head_base64 =  null;
    private String login_platform = null;
    private String user_face_name = null;
    private String sex = null;
    private String address = null;
    private String signature = null;

    /**
     * Public mutable flag that starts true; nothing in this class changes it.
     */
    public boolean isNewVersion = true;

    @Override
    public void onCreate() {
        super.onCreate();

        // The statics are set before initImageloader runs, so the loader, and anything reached
        // from it, can already use getAppContext.
        applicationContext = this;
        instance = this;
        initImageloader(applicationContext);
    }

    public static MyApplication getInstance(){
        return instance;
    }

    public static Context getAppContext() {
        return applicationContext;
    }

    public static Resources getAppResource() {
        return applicationContext.getResources();
    }

    public  String getUser_2(){


        // The first call reads the "username" preference and keeps it; later calls return the
        // field without touching storage. If the key is absent the result is null and the next
        // call reads again. Every other plain getter below follows this pattern with its own key.
        if(userName == null){
            userName  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USERNAME, null);
        }
        return userName;

    }
    public  String getWechatMchId(){


        if(wechat_mch_id == null){
            wechat_mch_id  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(WECHAT_MCH_ID, null);
        }
        return wechat_mch_id;

    }

    public  String getMyServiceMchId(){


        // Reads MY_SERVICE_ORDER_CODE, the same key that setMyServiceMCHID writes.
        if(my_service_code == null){
            my_service_code  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(MY_SERVICE_ORDER_CODE, null);
        }
        return my_service_code;

    }


    public  String getIsBingdingPhone(){


        if(is_binding_phone == null){
            // Returns whatever string setIsBinDingPhone stored; the value stays text and is not
            // parsed into a boolean.
            is_binding_phone  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(IS_BINGDING_PHONE, null);
        }
        return is_binding_phone;

    }
    public  String getZfbMchId(){

        if(zfb_mch_id == null){
            zfb_mch_id  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(ZFB_MCH_ID, null);
        }
        return zfb_mch_id;

    }
    public  String getUsernNickName(){

        if(userNickName == null){
            userNickName  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USERNICKNAME, null);
        }
        return userNickName;

    }

    public  String getBannerNumber(){

        if(banner_number == null){
            banner_number  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_BANNER_NUMBER, null);
        }
        return banner_number;

    }

    public  String getBannerTaskNumber(){

        if(banner_task_number == null){
            banner_task_number  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_BANNER_TASK_NUMBER, null);
        }
        return banner_task_number;

    }

    public  String getSignature(){

        if(signature == null){
            signature  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_SIGNATURE, null);
        }
        return signature;

    }

    public  String getGetuiCid(){

        if(ge_tui_cid == null){
            ge_tui_cid  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(GETUI_CID, null);
        }
        return ge_tui_cid;

    }

    public  String getLoginField(){

        if(login_field == null){
            login_field  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(LOGIN_FIELD, null);
        }
        return login_field;

    }
    public void setSignature(String signature) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        // commit writes synchronously and returns whether it succeeded. The field changes only on
        // true, so the cache never shows a value that is not on disk. A null argument removes the
        // key, and after a successful commit the cached field is null too, so the next get rereads
        // storage and returns null.
        if (preferences.edit().putString(PREF_USER_SIGNATURE, signature)
                .commit()) {
            this.signature = signature;
        }
    }
    public void setWechatMCHID(String wechat_mch_id) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(WECHAT_MCH_ID, wechat_mch_id)
                .commit()) {
            this.wechat_mch_id = wechat_mch_id;
        }
    }

    public void setGetuiCid(String ge_tui_cid) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(GETUI_CID, ge_tui_cid)
                .commit()) {
            this.ge_tui_cid = ge_tui_cid;
        }
    }
    public void setMyServiceMCHID(String my_service_code) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(MY_SERVICE_ORDER_CODE, my_service_code)
                .commit()) {
            this.my_service_code = my_service_code;
        }
    }

    public void setZfbMCHID(String zfb_mch_id) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(ZFB_MCH_ID, zfb_mch_id)
                .commit()) {
            this.zfb_mch_id = zfb_mch_id;
        }
    }

    public void setLoginField(String login_field) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(LOGIN_FIELD, login_field)
                .commit()) {
            this.login_field = login_field;
        }
    }

    public void setIsBinDingPhone(String IsBindingPhone) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(IS_BINGDING_PHONE, IsBindingPhone)
                .commit()) {
            this.is_binding_phone = IsBindingPhone;
        }
    }

    public  String getSex(){
        if(sex == null){
            sex  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_SEX, null);
        }
        return sex;

    }
    public void setSex(String sex) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(PREF_USER_SEX, sex)
                .commit()) {
            this.sex = sex;
        }
    }
    public  String getUserAddress(){
        if(address == null){
            address  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_ADDRESS, null);
        }
        return address;

    }
    public void setUserAddress(String address) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(PREF_USER_ADDRESS, address)
                .commit()) {
            this.address = address;
        }
    }

    public void SetBannerNumber(String banner_num) {
        // Null input is ignored instead of removing the key, so the banner number cannot be
        // cleared through this setter. The same guard appears in SetTaskBannerNumber,
        // SetHeaderPathForNet, setUserNickName and setUser.
        if (banner_num != null) {
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext);
            if (preferences.edit().putString(PREF_BANNER_NUMBER, banner_num)
                    .commit()) {
                this.banner_number = banner_num;
            }
        }
    }


    public void SetTaskBannerNumber(String banner_num) {
        if (banner_num != null) {
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext);
            if (preferences.edit().putString(PREF_BANNER_TASK_NUMBER, banner_num)
                    .commit()) {
                this.banner_task_number = banner_num;
            }
        }
    }


    public void setIsLogining(String login) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        // The login state is stored as a string, not a boolean; getIsLogining returns exactly what
        // was stored here, or null if it was never set.
        if (preferences.edit().putString(PREF_USER_IS_LOGINING, login)
                .commit()) {
            this.is_login = login;
        }
    }

    public  String  getIsLogining(){
        if(is_login == null){
            is_login  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_IS_LOGINING, null);
        }
        return is_login;

    }

    public  String getHeaderPathForNet(){

        if(userheadnetpath == null){
            userheadnetpath  = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_HEAD_NET_PATH, null);
        }
        return userheadnetpath;

    }

    public void SetHeaderPathForNet(String user_head_path) {
        if (user_head_path != null) {
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext);
            if (preferences.edit().putString(PREF_USER_HEAD_NET_PATH, user_head_path).commit()) {
                this.userheadnetpath = user_head_path;
            }
        }
    }


    public void setUserNickName(String NickName) {
        if (NickName != null) {
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext);
            if (preferences.edit().putString(PREF_USERNICKNAME, NickName)
                    .commit()) {
                this.userNickName = NickName;
            }
        }
    }
    public void setUserFaceName(String name) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(PREF_USER_FACE_NAME, name)
                .commit()) {
            this.user_face_name = name;
        }
    }

    public void setUser(String username) {
        if (username != null) {
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext);
            if (preferences.edit().putString(PREF_USERNAME, username)
                    .commit()) {
                this.userName = username;
            }
        }
    }

    public void setPassword(String pwd) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        // logout calls this with null, which removes the "pwd" key and clears the cached password.
        if (preferences.edit().putString(PREF_PWD, pwd)
                .commit()) {
            this.password = pwd;
        }
    }

    public String getPassword(){
        if(password == null){
            password = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_PWD,null);
        }

        return password;
    }


    public String getUserFaceName(){
        if(user_face_name == null){
            user_face_name = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_FACE_NAME,null);
        }

        return user_face_name;
    }

    public void setUser_Id(String user_Id) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(PREF_USER_ID, user_Id)
                .commit()) {
            this.user_id = user_Id;
        }
    }

    public void setLoginPlatform(String login) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(PREF_LOGIN_PLATFORM, login)
                .commit()) {
            this.login_platform = login;
        }
    }


    public void setUser_Head(String path) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(PREF_USER_HEAD, path)
                .commit()) {
            this.user_head = path;
        }
    }

    public String getLoginPlatform(){
        if (login_platform == null){
            login_platform = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_LOGIN_PLATFORM, null);
        }

        return login_platform;
    }

    public  String getUser_Id(){
        if (user_id == null){
            user_id = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_ID, null);
        }

        return user_id;
    }

    public  String getUser_Head(){
        if (user_head == null){
            user_head = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USER_HEAD, null);
        }

        return user_head;
    }



    public void setApkId(String id) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(APK_ID, id)
                .commit()) {
            this.apk_id = id;
        }
    }

    public String getApkId(){
        // The cache is reset first, so unlike most getters this one reads storage on every call.
        // What it returns is always the committed preference, not the field setApkId assigned.
        apk_id = null;
        if (apk_id == null){
            apk_id = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(APK_ID, null);
        }

        return apk_id;
    }
    public void setApkName(String name) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext);
        if (preferences.edit().putString(APK_NAME, name)
                .commit()) {
            this.apk_name = name;
        }
    }

    public String getApkName(){
        // Same pattern as getApkId: the cache is cleared first, so each call rereads "apk_name".
        apk_name = null;
        if (apk_name == null){
            apk_name = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(APK_NAME, null);
        }

        return apk_name;
    }


    public void logout() {
        // Only the password is cleared; the user id, name, login flag and every other stored value
        // stay in preferences.
        setPassword(null);

    }

    private String getAppName(int pID) {
        // Walks the running processes until one has the given pid and returns that process's name,
        // not its label. The result is null if no process matches or if every matching lookup
        // throws.
        String processName = null;
        ActivityManager am = (ActivityManager) this
                .getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i
                    .next());
            try {
                if (info.pid == pID) {
                    // throws if the package is unknown, in which case the process is skipped
                    pm.getApplicationLabel(pm
                            .getApplicationInfo(info.processName,
                                    PackageManager.GET_META_DATA));
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    // 设备获取该版本名称
    public String getVersionName() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback version name when the package lookup throws.
            return "0";
        }
    }

    // 设备获取该版本号
    public int getVersionCode() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // The integer versionCode from the installed package; 0 is returned below if the
            // lookup throws.
            return info.versionCode;
        } catch (Exception e) {

        }
        return 0;
    }

    // GET设备ID
    public String getDeviceId_2() {
        TelephonyManager mTelephonyManager = (TelephonyManager) getBaseContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // TelephonyManager.getDeviceId needs the READ_PHONE_STATE permission and throws
        // SecurityException without it. On devices without telephony it may return null.
        return mTelephonyManager.getDeviceId();
    }

    private void initEmailReporter() {
    }

    // 获取手机号

    public String getPhoneNumber() {
        TelephonyManager tm = (TelephonyManager) MyApplication.getAppContext()
                .getSystemService(
                        Context.TELEPHONY_SERVICE);
        // getLine1Number needs phone-state permission and can return null or an empty string when
        // the SIM holds no number.
        return tm.getLine1Number();
    }

    // 获取屏幕宽

    public int getScreenWidth() {
        WindowManager windowManager = (WindowManager) MyApplication.getAppContext()
                .getSystemService(
                        Context.WINDOW_SERVICE);
        // Display.getWidth gives pixels of the default display in its current orientation, so
        // width and height swap when the device rotates.
        return windowManager.getDefaultDisplay().getWidth();
    }

    // 获取屏幕高

    public int getScreenHeight() {
        WindowManager windowManager = (WindowManager) MyApplication.getAppContext()
                .getSystemService(
                        Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getHeight();
    }

    // DP TO PX

    public int dip2px(int i) {

        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating to int rounds to the nearest whole pixel for positive
        // input. With density 1.5 and i = 15: 22.5 + 0.5 = 23.0, so 23. With density 2.0 and i =
        // 24: 48.0 + 0.5 = 48.5, truncated to 48.
        return (int) (i * scale + 0.5f);

    }

    // 获取手机型号

    public String getMobileModel() {

        // Build.MODEL is the model string of the device build and needs no permission.
        return Build.MODEL;

    }

    public static void initImageloader(Context context) {

    }

    public String getCurrentdate(){
        // Milliseconds since the Unix epoch taken from the wall clock, so the value jumps if the
        // device time is changed.
        long now = System.currentTimeMillis();

        // On Android, System.out is routed to logcat at info level.
        System.out.println("-------------------now-->" + now);

        // Concatenating with "" turns the long into its decimal string; for example, 1234 becomes
        // "1234".
        return now + "";
    }

}
