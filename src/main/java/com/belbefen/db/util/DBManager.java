/*
 * Sets up and fronts an SQLite database whose tables and per-table operations come from an XML
 * asset. initDBManager must run first: it stores the context, reads the asset into xmlData, and
 * opens the database. It then drops the listed tables when SQLiteOpenHelper reported an upgrade,
 * and runs each table's create SQL. operateTable reparses xmlData on each call, finds the table
 * and the operation whose name equals the operate code, loads the named handler class and passes
 * it the shared database. All state is static; closeDBInstance clears the database, manager and
 * context.
 */
package com.belbefen.db.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belbefen.db.constant.DBConstant;
import com.belbefen.db.domain.OperateInfo;
import com.belbefen.db.domain.TableInfo;
import com.belbefen.db.handler.CustomSAXParserWarpper;
import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.db.handler.TableHandler;
import com.belbefen.db.param.Field;
import com.belbefen.db.xmllog.HttpLogDBHelper;

import dalvik.system.PathClassLoader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.List;

import org.xml.sax.InputSource;

/** 数据库的管理者,同时也是数据库框架的接口  
 * <br/>
 *DBManager.getDBInstance()	获得数据库对象
 *DBManager.getInstance()	获得数据库管理器对象
 *DBManager.initDBManager(MainActivity.this, DATABASE_NAME, XML_CONFIG_FILE_NAME);	初始化数据库框架
 *DBManager.operateTable(tableName, operate, params)	操作数据库
 *
 *  */
public class DBManager extends SQLiteOpenHelper {

	/**
	 * 当前管理器的标示
	 */
	private static DBManager dbManager = null;
	
	/**
	 * 当前数据库的标示
	 */
	private static SQLiteDatabase database = null;
	
	/**
	 * 当前整体 context
	 */
	private static Context context = null;
	
	/**
	 * 当前xml db
	 */
	private static String xmlData = null;
	
	/**
	 * 是否更新
	 */
	private static boolean isUpdate = false;
	
	/**
	 * 版本
	 */
	private static int DATABASE_VERSION = 2;
	
	
	/**
	 * 插入数据库
	 */
	public static final int DB_INSERT = 1;
	
	/**
	 * 删除数据库
	 */
	public static final int DB_DELETE = 2;
	
	/**
	 * 修改数据库
	 */
	public static final int DB_MODIFY = 3;
	
	/**
	 * 查询数据库
	 */
	public static final int DB_QUERY = 4;
	
	/**
	 * 初始化数据库管理器，db manager 在调用数据库操作的时候，必须先执行此方法
	 * @param context 整个应用程序的context
	 * @param databaseName   数据库名
	 * @param XmlDbinterfFileName db配置xml文件名
	 * @throws Exception
	 */
	public static void initDBManager(Context context, 
						  String databaseName,
						  String XmlDbinterfFileName) throws Exception{
		
		Log.d(DBConstant.TAG, "初始化----》数据库管理器");
		
		//记录全局 context
		DBManager.context = context;
		
		/**
		 * 注册http日志
		 * ***/
		HttpLogDBHelper.registerHttpLog(context);
		
		// Reading, table creation and the upgrade drop run only while no manager exists; later
		// calls only replace the context and call registerHttpLog again.
		if(dbManager == null){
			AssetManager resource = context.getResources().getAssets();
			InputStream ins = resource.open(XmlDbinterfFileName);
			
			StringBuffer mXmlData = new StringBuffer();
			try {
				InputStreamReader reader = new InputStreamReader(ins);
				// Appends only the temp chars that each read returns, so any asset length works;
				// InputStreamReader uses the platform default charset.
				char[] buffer = new char[1024 * 100];
				int temp = -1;
				while( (temp = reader.read(buffer)) != -1 ){
					mXmlData.append(buffer, 0, temp);
				}
			} finally {
				ins.close();
			}
			xmlData = mXmlData.toString().trim();
			
			dbManager = new DBManager(context, databaseName);
			// getWritableDatabase calls onUpgrade when the stored version is below
			// DATABASE_VERSION, which sets isUpdate, so this call must run before the check below.
			database = dbManager.getWritableDatabase();
			
			TableHandler mHandler= new TableHandler("");
			
			//开始解析
			CustomSAXParserWarpper.parse(new InputSource(new StringReader(xmlData)), mHandler);
			
			
			//更新数据库
			if(isUpdate){
				Log.d(DBConstant.TAG, "is to Update ....");
				isUpdate = false;
				List<String> tableNames = (List<String>)mHandler.getAllTableName();
				Log.d(DBConstant.TAG, "tableNames=" + tableNames);
				if(tableNames != null){
					for (String name : tableNames) {
						// Drops each table named in the XML, with its data; the loop below
						// recreates them.
						database.execSQL("drop table if exists " + name);
					}
				}
			}
			List<String> qqls = (List<String>)mHandler.getCreateTableQqls();
			if(qqls == null){
				Log.d(DBConstant.TAG, "xml配置文件没有存在创建表语句。。。。");
				return;
			}
			else{
				for (String sql : qqls) {
					Log.d(DBConstant.TAG, "sql = " + sql);
					// Every create statement runs on each first init, not only after an upgrade,
					// so it must tolerate an existing table, for example CREATE TABLE IF NOT
					// EXISTS, or execSQL throws and initDBManager fails.
					database.execSQL(sql);
				}
			}
		}
		Log.d(DBConstant.TAG, "END--初始化----》数据库管理器");
	}

	
	/**
	 * 执行操作
	 * @param table 表名
	 * @param operate 数据库操作的具体方法
	 * @param params  数据库方法的具体传递参数
	 * @return 	执行结果
	 */
	public static synchronized Object operateTable(String table, 
										int operate, 
										Field params){
	
		
		Object operateT = null;
		
		// Each failure check returns Long -1 for DB_INSERT, Integer -1 for DB_DELETE and
		// DB_MODIFY, and null otherwise: the same boxed types the handler returns on success.
		if(context == null){
			Log.d(DBConstant.TAG, "dbmanager do not init, please do initDBManager(..) ");
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		if(xmlData == null){
			Log.d(DBConstant.TAG, "dbmanager do not init, please do initDBManager(..) ");
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		
		// The XML is reparsed on every call with the requested table name, which getResult
		// matches; a parse error is only logged.
		TableHandler mHandler= new TableHandler(table);
		
		try {
			//开始解析
			CustomSAXParserWarpper.parse(new InputSource(new StringReader(xmlData)), mHandler);
		} catch (Exception e) {
			Log.d(DBConstant.TAG, "解析db xml 报文出错....");
			e.printStackTrace();
		}
		
		TableInfo tableInfo = (TableInfo)mHandler.getResult();
		// A missing table returns null for every operate.
		if(tableInfo == null){
			Log.d(DBConstant.TAG, "operate table info is null...");
			return operateT;
		}
		
		//得到一个表 所有的操作
		List<OperateInfo> operates = tableInfo.getOperates();
		if(operates == null){
			Log.d(DBConstant.TAG, "table handler opreate is null....");
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		
		//得到一个表中的一个操作
		OperateInfo operateInfo = null;
		for (int i = 0; i < operates.size(); i++) {
			// Names are compared as decimal strings: operate 3 matches an Operate element with
			// name="3", and the first match wins.
			if(operates.get(i).getOperateName().equals(""+operate)){
				operateInfo = operates.get(i);
				break;
			}
		}
		
		//判断是否有该操作
		if(operateInfo == null){
			Log.d(DBConstant.TAG, "table handler do not have operate for " +operate);
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		
		if(context == null){
			Log.d(DBConstant.TAG, "dbmanager do not init, please do initDBManager(..) ");
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		
		//反射相应的数据库操作handler
		PathClassLoader fileClassLoader = new PathClassLoader(
				"/data/app/"+context.getPackageName()+"-1.apk",// class 加载的路径
				DBManager.class.getClassLoader());
		Class<?> fileClazz = null;
		try {
			// The loader above delegates to DBManager's loader first, so any class that loader can
			// already see, including DBInterfBaseHandler, comes from it and the cast below holds.
			// A missing class is logged and leaves fileClazz null.
			fileClazz = fileClassLoader.loadClass(operateInfo.getOperateProcess());
		} catch (ClassNotFoundException e) {
			Log.d(DBConstant.TAG, "找不到相应的handler 类...");
			e.printStackTrace();
		}
		
		if (fileClazz == null) {
			Log.d(DBConstant.TAG, "找不到相应的handler 类...");
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		
		//实例化handler
		DBInterfBaseHandler tableHandler = null;
		try {
			// Needs a public no-arg constructor. The caught failures leave tableHandler null,
			// while a class that is not a DBInterfBaseHandler makes the cast throw
			// ClassCastException.
			tableHandler = (DBInterfBaseHandler)fileClazz.newInstance();
		} catch (InstantiationException e) {
			Log.d(DBConstant.TAG, "初始化对象出错...");
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			Log.d(DBConstant.TAG, "非法数据出错...");
			e.printStackTrace();
		}
		
		//实例化失败
		if(tableHandler == null){
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		
		//判断是否有数据库
		if(database == null){
			Log.d(DBConstant.TAG, "数据库管理器没有初始化或者以关闭。。。");
			if(operate == DBManager.DB_INSERT){
				return -1L;
			}
			else if(operate == DBManager.DB_DELETE || operate == DBManager.DB_MODIFY){
				return -1;
			}
			return null;
		}
		
		//条用handler 的数据库操作
		operateT = tableHandler.operate(table, operate, params, database);
		
		return operateT;
	}
	
	
	public static DBManager getInstance(){
		return dbManager;
	}
	
	public static SQLiteDatabase getDBInstance(){
		return database;
	}
	
	/**
	 * 关闭数据库
	 */
	public static void closeDBInstance(){
		// xmlData stays set, but operateTable fails at its context check until initDBManager runs
		// again; that call also reopens the database, since dbManager becomes null.
		Log.d(DBConstant.TAG, "关闭----》数据库管理器");
		if(database != null){
			if(database.isOpen()){
				database.close();
			}
			database = null;
		}
		if( dbManager != null){
			dbManager = null;
		}
		if( context != null){
			context = null;
		}
		
	}
	
	private DBManager(Context context, String databaseName) {
		super(context, databaseName, null, DATABASE_VERSION);
	}

	

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only records the upgrade; initDBManager drops and recreates the tables after
		// getWritableDatabase returns.
		Log.d(DBConstant.TAG, "onUpgrade...............old=" + oldVersion + "-->new=" + newVersion);
		isUpdate = true;
	}
	
}
