/*
 * Serializes an object to an XML string by reflection. getXml opens a UTF-8 standalone document
 * with the given root element, and pingXml writes each public field of the object as a child
 * element named after the field. String fields become text, List fields repeat their element once
 * per item, and other objects nest recursively.
 */
package com.belbefen.xml.util;

import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

/**
 * xml工具类
 */
public final class XmlUtil {

	/**
	 * 将obj转换成xml
	 * 
	 * @param obj
	 *            对象
	 * @param headerName
	 *            根节点
	 * @return xml
	 */
	public static String getXml(Object obj, String headerName) {
		// create a XmlSerializer
		final XmlSerializer xmSerializer = Xml.newSerializer();
		// create a StringWriter
		final StringWriter strWrite = new StringWriter();
		String result = null;
		try {
			// set the StringWriter as output for our serializer.
			xmSerializer.setOutput(strWrite);
			// start tag document
			xmSerializer.startDocument("UTF-8", true);

			// set the first tag
			xmSerializer.startTag("", headerName);

			// Field elements are written inside the root. A null obj leaves the root empty.
			pingXml(obj, xmSerializer);

			xmSerializer.endTag("", headerName);
			// 写的结束标志
			xmSerializer.endDocument();

			result = strWrite.toString();

			strWrite.close();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Returns null when the serializer throws any of the caught exceptions.
		return result;
	}

	/**
	 * 平铺递归xml
	 * 
	 * @param obj
	 *            要写出的对象
	 * @param xmSerializer
	 *            输出用的序列化器
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void pingXml(Object obj, XmlSerializer xmSerializer) {
		if (obj != null) {

			// A single-element list is replaced by its only item. This lets list items of object
			// type be written as that item's fields directly inside the enclosing element.
			if (obj instanceof List || obj instanceof ArrayList) {
				if (((List) obj).size() == 1) {
					pingXml(((List) obj).get(0), xmSerializer);
					return;
				}
			}
			// 获取class
			Class<?> classType = obj.getClass();

			// 获取字段
			Field[] fields = classType.getFields();

			if (fields != null && fields.length > 0) {
				// 跟着xml表的元素，字段名要跟xml元素名一样

				// 倒序遍历字段
				for (int i = fields.length - 1; i >= 0; i--) {
					Field f = fields[i];

					try {

						// The declared type is compared by exact class name, so a field declared
						// as a subclass or interface other than String, List or ArrayList goes to
						// the last branch.
						if (f.getType().getName().equals(String.class.getName())) {

							boolean flag = f.isAccessible();
							f.setAccessible(true);
							Object t = f.get(obj);

							xmSerializer.startTag("", f.getName());
							if (t != null) {
								xmSerializer.text(t + "");
							}

							xmSerializer.endTag("", f.getName());
							f.setAccessible(flag);

						} else if (f.getType().getName().equals(List.class.getName())
								|| f.getType().getName().equals(ArrayList.class.getName())) {

							List<Object> list = (List<Object>) f.get(obj);

							// A null or empty list writes no element at all, unlike a null String
							// field, which writes an empty element.
							if (list != null && list.size() > 0) {

								for (Object b : list) {
									if (b instanceof String) {
										boolean flag = f.isAccessible();

										f.setAccessible(true);

										xmSerializer.startTag("", f.getName());
										if (b != null) {
											xmSerializer.text(b + "");
										}

										f.setAccessible(flag);

										xmSerializer.endTag("", f.getName());

									} else {
										// Each non-String item is wrapped in a one-item list so
										// that the unwrapping step above writes its fields inside
										// the element named after the list field.
										List<Object> l = new ArrayList<Object>();
										l.add(b);

										xmSerializer.startTag("", f.getName());
										boolean flag = f.isAccessible();
										f.setAccessible(true);
										pingXml(l, xmSerializer);

										f.setAccessible(flag);

										xmSerializer.endTag("", f.getName());

									}

								}
							}

						} else {
							// Other types nest recursively, except boxed primitives, which are
							// written as text. A null value gives an empty element.
							xmSerializer.startTag("", f.getName());
							boolean flag = f.isAccessible();
							f.setAccessible(true);
							Object t = f.get(obj);
							// Field.get boxes primitive values, so an int field arrives as an
							// Integer and is written as its number here.
							if (t instanceof Number || t instanceof Boolean || t instanceof Character) {
								xmSerializer.text(t + "");
							} else {
								pingXml(t, xmSerializer);
							}

							f.setAccessible(flag);

							xmSerializer.endTag("", f.getName());
						}

					} catch (IllegalArgumentException e) {
						// Each field has its own try, so a field that fails is reported and the
						// loop goes on to the next field.
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}

				}
			}
		}
	}

}
