/*
 * Parses a scanned string into a QrProperty, or null if any part is malformed. startResolve checks
 * the brace and '#' layout, then cuts out the common, variable and verification sections. It hands
 * the first section to wrapCommonProp and the second to wrapVariableProp. Either helper returns
 * null on bad input, which makes the whole result null, so callers get a fully populated object or
 * nothing.
 */
package com.belbefen.qrcode.scan.logic;

import android.util.Log;

import com.belbefen.qrcode.scan.domain.QrCommonProp;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码内容解析
 *
 */
public class QrScanResolve {

	private static final String TAG = QrScanResolve.class.getSimpleName();

	/**
	 * 字符串须以#结尾，分为3段：
	 * "q=#"之后、"{"之前的公共属性，"{}"中的可变属性，"}#"之后的校验位
	 */	
	public static QrProperty startResolve(String qrString){
		QrProperty qrProp = null;
		if (qrString == null || qrString.trim().equals("")){
			return null;
		}
		Log.d(TAG, "qrString="+qrString);
		qrProp = new QrProperty();
		String parts[] = new String[3];
		boolean check = true;
		
		int left = qrString.indexOf('{');
		int right = qrString.indexOf('}');
		int last = qrString.lastIndexOf('#');
		
		// Requires both braces, '{' after index 1, '}' after '{' with content between them, at
		// least two characters after '}', and '#' as the final character. Otherwise the result is null.
		if (!(left != -1 && right != -1 && left>1 && right>left+1 && right<qrString.length()-2 && last==qrString.length()-1)){
			check = false;
		}
		Log.d(TAG, "check="+check);
		if (check){
			// Each cut drops one boundary character. parts[0] loses the first character and the
			// one before '{', and parts[1] loses the one before '}'. parts[2] starts two past '}'
			// and ends before the final '#'. For "Xq=#1#2#3#4#5#{1:ab;2:cd;}#V#" this gives
			// "q=#1#2#3#4#5", "1:ab;2:cd" and "V".
			parts[0] = qrString.substring(1, left-1);
			// If "q=#" is absent, indexOf returns -1 and the cut starts at index 2.
			parts[0] = parts[0].substring(parts[0].indexOf("q=#")+"q=#".length(), parts[0].length());
			parts[1] = qrString.substring(left+1, right-1);
			parts[2] = qrString.substring(right+"}#".length(), qrString.length()-1);
			
			for(int i = 0; i < parts.length;i++){
				Log.d(TAG, "parts[]-->"+parts[i]);
			}
			
			if (parts[0] != null && parts[1] != null && parts[2] != null){
				Log.d(TAG, "wrapCommonProp(parts[0])="+wrapCommonProp(parts[0]));
				Log.d(TAG, "wrapVariableProp(parts[1])="+wrapVariableProp(parts[1]));
				Log.d(TAG, "parts[2]="+parts[2]);
				qrProp.setCommon(wrapCommonProp(parts[0]));
				qrProp.setVariableList(wrapVariableProp(parts[1]));
				qrProp.setVerification(parts[2]);
			}
			check = (qrProp.getCommon() != null && qrProp.getVariableList() != null && qrProp.getVerification() != null) ;
			Log.d(TAG, "check=>>>"+check);
			if (!check) qrProp = null;
		} else {
			qrProp = null;
		}
		return qrProp;
	}

	/*
	 * 以#分隔, 依次为 tagId serviceId operId sellerId shopId
	 */
	private static QrCommonProp wrapCommonProp(String commonString) {
		QrCommonProp p = null;
		// split drops trailing empty strings, so "1#2#3#4#5#" still yields five fields. Values
		// outside int range throw NumberFormatException and give null.
		String args[] = commonString.split("#");		
		if (args.length == 5){
			try{
				p = new QrCommonProp(Integer.valueOf(args[0]), Integer.valueOf(args[1]),
						Integer.valueOf(args[2]), Integer.valueOf(args[3]), Integer.valueOf(args[4]));
			}catch(NumberFormatException exception){
				Log.e(TAG, "NumberFormatException : " + exception.toString());
				Log.e(TAG, "args[0] : " + args[0]);
				Log.e(TAG, "args[1] : " + args[1]);
				Log.e(TAG, "args[2] : " + args[2]);
				Log.e(TAG, "args[3] : " + args[3]);
				Log.i(TAG, "raw String : " + commonString);
				p = null;
			}
		}else{
			Log.e(TAG, "common prop does not has 4 props in \n " + commonString);
			p = null;
		}		
		return p;
	}

	/*
	 * 以;或:分隔, 依次为 type value type value .....
	 */
	private static List<QrVariableProp> wrapVariableProp(String variableString) {
		List<QrVariableProp> list = new ArrayList<QrVariableProp>();
		// An empty string splits to one element and fails the even-count check, giving null. Tags
		// must fit a byte (-128 to 127), or the whole list becomes null.
		String args[] = variableString.split("[;:]");
		if (args.length <= 0 || args.length % 2 != 0){
			Log.e(TAG, "type and value are not matched in \n " + variableString);
			return null;	//非法解析
		}
		
		try{
			for (int i = 0; i + 1 < args.length; i += 2) {
				Log.i(TAG, "type = " + args[i] + " : value = " + args[i+1]);
				list.add(new QrVariableProp(Byte.valueOf(args[i]), args[i+1]));
			}
		}catch(NumberFormatException exception){
			Log.e(TAG, "NumberFormatException : " + exception.toString());
			Log.i(TAG, "raw String : " + variableString);
			list = null;
		}	
		
		return list;
	}
}
