/*
 * Queues notifications by id and delivers them asynchronously to handler classes named in an XML
 * asset. initNotify reads the asset, parses it into a map from notification id to a
 * "priority#class" value, and starts a polling thread. sendNotify looks up the id and adds an
 * entity to a shared synchronized list, and the thread gives the entity with the lowest priority
 * number to a new handler instance. finalizeNotify clears the context, which ends the thread,
 * after which sendNotify only logs.
 */
package com.belbefen.nm.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.belbefen.nm.domain.NotifyEntity;
import com.belbefen.nm.handler.NotifyHandler;
import com.belbefen.nm.handler.NotifyXmlParserHandler;
import com.belbefen.db.handler.CustomSAXParserWarpper;
import com.belbefen.xml.util.XmlInterfManager;

import dalvik.system.PathClassLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.xml.sax.InputSource;

public class NotifyManager {

    /**
     * Comparator that orders entities by ascending priority number, used on every poll.
     */
    private static NotifySort notifySort = new NotifySort();
    /**
     * sendNotify callers add to this list and the polling thread drains it, which is why it is
     * wrapped as synchronized.
     */
    private static List<NotifyEntity> notifyEntities = Collections
            .synchronizedList(new ArrayList<NotifyEntity>());
    
    private static Map<String, String> dataMap;
    private static NotifyManager notifyManager;
    /**
     * A non-null value means the manager is active; the polling thread stops once it becomes null.
     */
    private static Context mContext;
    
    private NotifyManager() {

    }

    public static void initNotify(Context context, String xmlSettingFile) {

        mContext = context;

        // Each call creates a new instance and starts another polling thread; threads from earlier
        // calls keep running on the same static queue while the context stays set.
        notifyManager = new NotifyManager();

        String xmlData = getXmlData(context, xmlSettingFile);

        // An unreadable asset gives an empty string here, and parse errors are only logged, so the
        // map is whatever the parser handler returns.
        dataMap = parserSettingFile(xmlData);
        
        NotifyManager.getInstance().startThread();
        
        Log.d("NotifyManager", "xml解析后数据============START");
        for (String key : dataMap.keySet()) {
            Log.d("NotifyManager", key + "==" + dataMap.get(key));
        }
        Log.d("NotifyManager", "xml解析后数据============END");

    }

    /**
     * 休眠判断，有队列发生时启动队列
     */
    private void startThread() {
        
        new Thread() {  // 利用线程来解析处理消息队列中的数据，保证数据的有序处理

            @Override
            public void run() {
                
                while (mContext != null) {
                    try {
                        // The thread polls every 400 ms and handles at most one entity per tick,
                        // so a backlog drains at about 2.5 per second; an interruption is printed
                        // and the loop goes on.
                        Thread.sleep(400);  //400毫秒判断一次
                    } catch (InterruptedException e) {
                        
                        e.printStackTrace();
                    }
                    
                    // The thread works on a copy so sorting never reorders the shared list; the
                    // removal below still targets the shared list.
                    List<NotifyEntity> nes = new ArrayList<NotifyEntity>();
                    nes.addAll(notifyEntities);
                    
                    Collections.sort(nes, notifySort);
                    
                    NotifyEntity notifyEntity;
                    // 每次只处理优先级最高的一条通知
                    int i = 0;
                    // Only index 0, the smallest priority number, is processed; entities with
                    // equal priority keep insertion order because Collections.sort is stable.
                    if (i < nes.size()) {
                        notifyEntity = nes.get(i);

                        // The context is read again because finalizeNotify may have cleared it
                        // since the loop test.
                        Context context = mContext;
                        if (context == null) {
                            break;
                        }

                        // The loader reads the app's own code path with XmlInterfManager's loader
                        // as parent, so the process name must be a class packaged in this app.
                        PathClassLoader fileClassLoader = new PathClassLoader(
                                context.getPackageCodePath(),
                                XmlInterfManager.class.getClassLoader());

                        Class<?> class1 = null;
                        try {
                            class1 = fileClassLoader.loadClass(notifyEntity.getProcess());
                        } catch (ClassNotFoundException e1) {
                            Log.d("NotifyManager",
                                    "找不到类路径为：" + notifyEntity.getProcess() + "的类...");
                            e1.printStackTrace();
                        }

                        if (class1 != null) {
                            try {
                                NotifyHandler obj = (NotifyHandler) class1
                                        .newInstance();
                                obj.sendNotify(notifyEntity.getParam());
                            } catch (InstantiationException e) {
                                Log.d("NotifyManager", "实例化路径为："
                                        + notifyEntity.getProcess() + "的类失败...");
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                Log.d("NotifyManager", "非法数据...");
                                e.printStackTrace();
                            }
                        }

                        // The entity is removed whether or not delivery worked, so a bad class
                        // name does not block the queue.
                        notifyEntities
                                .remove(notifyEntity);
                    
                    }
                    nes.clear();

                }

            }

        }.start();
    }

    /**
     * 从Asset中加载数据
     */
    private static String getXmlData(Context context, String xmlSettingFile) {

        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(xmlSettingFile);
        } catch (IOException e1) {
            Log.d("NotifyManager", "打开asset中xml配置文件出错....");
            e1.printStackTrace();
            // An empty string lets initNotify go on with an empty parse.
            return "";
        }

        ByteArrayOutputStream data = new ByteArrayOutputStream();

        int index;
        byte[] readData = new byte[1024 * 100];
        try {
            // The file is read in chunks of up to 100 KB and decoded once with the platform
            // default charset.
            while ((index = inputStream.read(readData)) != -1) {
                data.write(readData, 0, index);
            }
        } catch (IOException e) {
            Log.d("NotifyManager", "读取xml配置文件出错....");
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Surrounding whitespace is trimmed before parsing.
        String xmlData = data.toString().trim();
        
        Log.d("NotifyManager", "请求接口文件数据   = " + xmlData);

        return xmlData;
    }

    private static Map<String, String> parserSettingFile(String xmlData) {

        NotifyXmlParserHandler handler = new NotifyXmlParserHandler();

        try {
            CustomSAXParserWarpper.parse(
                    new InputSource(new StringReader(xmlData)), handler);
        } catch (Exception e) {
            Log.d("NotifyManager", "解析xml出错....");
            e.printStackTrace();
        }

        return handler.getResult();
    }

    public static void finalizeNotify() {
        // Clearing the context stops the polling thread within about one 400 ms tick. Queued
        // entities stay in the static list and are handled if initNotify runs again.
        dataMap = null;
        notifyManager = null;
        mContext = null;
    }

    public static NotifyManager getInstance() {
        // Returns null before initNotify or after finalizeNotify, so callers must check it before
        // calling sendNotify.
        if (null == notifyManager) {
            Log.d("NotifyManager", "请初始化配置管理器...");
            return null;
        } else {
            return notifyManager;
        }
    }

    public void sendNotify(String notifyId, Object param) {
        
        if (notifyManager != null) {

            String value = dataMap.get(notifyId);
            
            if (value != null) {

                // A value such as "3#a.b.Handler" gives priority 3 and that class name. A value
                // without '#' throws ArrayIndexOutOfBoundsException, and a non-numeric priority
                // throws NumberFormatException.
                String[] valueSplit = value.split("#");
                NotifyEntity notifyEntity = new NotifyEntity(
                        Integer.parseInt(valueSplit[0]), valueSplit[1], param);
                
                notifyEntities.add(notifyEntity);
                
            } else {
                Log.d("NotifyManager", "找不到通知id为：" + notifyId + "的配置数据！");
            }
        } else {
            Log.d("NotifyManager", "配置管理器已关闭，请初始化...");
        }
    }

}
