/*
 * Collects table and operation definitions from the config XML through SAX. startElement opens a
 * new TableInfo or OperateInfo, characters buffers text, and endElement stores the buffered text
 * or attaches finished objects. After a parse, the getters read the collected list: all create
 * SQL, all table names, or the first table matching the name given to the constructor. Elements
 * are matched by localName, so the parser must be namespace aware.
 */
package com.belbefen.db.handler;

import com.belbefen.db.domain.OperateInfo;
import com.belbefen.db.domain.TableInfo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** 解析实体的的Handler
 *  */
public class TableHandler extends DefaultHandler {
	
	/**
	 * 解析数据所需要的元素
	 */
	private TableInfo elementT;
	private OperateInfo elementO;
	
	/**
	 * 存放表 和 表操作 的集合
	 */
	private List<TableInfo> tableInfos;
	/**
	 * Operations of the table being parsed; replaced at each Table start, so each table gets its
	 * own list.
	 */
	private List<OperateInfo> operateInfos;
	
	/**
	 * 缓存每个元素 
	 */
	private StringBuffer sb = new StringBuffer();
	
	/**
	 * 获取那个表
	 */
	private String tableName;
	
	public TableHandler(String tableName){
		super();
		this.tableName = tableName;
	}
	
	/**
	 * 缓存每个元素
	 * */
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// Text for one element may arrive in several chunks, so chunks are appended here and read
		// only at the end tag.
		sb.append(new String(ch, start, length));
		super.characters(ch, start, length);
	}
	
	/**
	 * 处理xml 的文档结束元素
	 * */
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
		// Holds all text since the previous end tag, for example the SQL inside createQql, with
		// surrounding whitespace removed.
		String data = sb.toString().trim();
		
		if(localName.equals("Table")){
			elementT.setOperates(operateInfos);
			tableInfos.add(elementT);
		}
		else if(localName.equals("Operate")){ 
			operateInfos.add(elementO);
		}
		else 
			if(localName.equals("createQql")){	
			elementT.setCreateQql(data);
		}
		else if(localName.equals("process")){	
			elementO.setOperateProcess(data);
		}
		// Cleared after every end tag so text never carries into the next element.
		sb.delete(0, sb.length());
		super.endElement(uri, localName, qName);
	}
	
	/**
	 * 处理xml 的文档内容元素
	 * */
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (localName.equals("Table")){
			operateInfos = null;
			operateInfos = new ArrayList<OperateInfo>();
			
			elementT = null;
			elementT = new TableInfo();
			elementT.setTableName(attributes.getValue("name"));
		}
		else if(localName.equals("Operate")){
			elementO = null;
			elementO = new OperateInfo();
			elementO.setOperateName(attributes.getValue("name"));
		}
		super.startElement(uri, localName, qName, attributes);
	}

	/**
	 * 处理xml 的文档结束
	 * */
	public void endDocument() throws SAXException {
		super.endDocument();
	}
	
	/**
	 * 处理xml 的文档开始
	 * */
	public void startDocument() throws SAXException {
		// A fresh list for each parse; before any parse the getters return null.
		tableInfos = new ArrayList<TableInfo>();
		super.startDocument();
	}
	
	/**
	 * 得到所有数据库表的创建sql语句
	 */
	public Object getCreateTableQqls(){
		List<String> qqls = null;
		if(tableInfos == null){
			qqls = null;
		}
		else{
			qqls = new ArrayList<String>();
			for (int i = 0; i < tableInfos.size(); i++) {
				qqls.add(tableInfos.get(i).getCreateQql());
			}
		}
		return qqls;
	}
	
	/**
	 * 得到所有数据库表名
	 */
	public Object getAllTableName(){
		List<String> tableNames;
		if(tableInfos == null){
			tableNames = null;
		}
		else{
			tableNames = new ArrayList<String>();
			for (int i = 0; i < tableInfos.size(); i++) {
				tableNames.add( tableInfos.get(i).getTableName());
			}
		}
		return tableNames;
	}
	
	/**
	 * 得到复合条件的表实例
	 */
	public Object getResult(){
		TableInfo resultTableInfo = null;
		if(tableInfos == null ){
			resultTableInfo = null;
		}
		else{
			for (int i = 0; i < tableInfos.size(); i++) {
				// An exact, case-sensitive match; the first matching table is returned and later
				// duplicates are ignored.
				if(tableInfos.get(i).getTableName().equals(tableName)){
					resultTableInfo = tableInfos.get(i);
					return resultTableInfo;
				}
			}
		}
		return resultTableInfo;
	}
	
}
