/*
 * SAX handler that turns a product list reply into one QryProductListResp. startDocument creates
 * the reply and an empty product list, and startElement clears the text buffer and starts a fresh
 * QryProductListRespData at each ProductList element. endElement reads the trimmed text that
 * characters collected and stores it on the current product or on the reply, chosen by element
 * name. Closing a ProductList appends the product to the list, endDocument attaches the list to
 * the reply, and getResult returns that reply.
 */
package com.belbefen.xip.store.handler;

import com.belbefen.xip.store.domain.resp.QryProductListResp;
import com.belbefen.xip.store.domain.resp.QryProductListRespData;
import com.belbefen.xml.handler.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryProductListHandler extends CustomHandler {

	/**
	 * Image URLs of the product being parsed, gathered from its ProductImags elements and copied
	 * into it when its ProductList closes.
	 */
	private List<String> 				   imgUrls  =  new ArrayList<String>();
	/**
	 * PicQuality values of the current product, gathered and copied the same way.
	 */
	private List<String> 				   picQuality  =  new ArrayList<String>();	
	/**
	 * Product under construction; it stays null until the first ProductList start tag.
	 */
	private QryProductListRespData		   data;
	/**
	 * Finished products in document order; created fresh in startDocument.
	 */
	private List<QryProductListRespData>   datas;	
	private QryProductListResp             resp;	


	/**
	 * Text of the current element; emptied at each start tag, so at an end tag it holds only the
	 * text that came after the most recent start tag.
	 */
	private StringBuffer sb = new StringBuffer();

	/**
	 * 接收解析xml的文本部分：
	 * <qq>www：url</qq>  所以在startElement();和endElement();依据www；判断qq代表的是什么，在
	 * characters中获取www的值（url）
	 * characters(char[] ch, int start, int length)注意：不能直接将ch转化为String:
	 * sb.append(ch);//这是错的，因为ch是字符数组！不是正文
	 */

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may deliver one text node over several calls, so each piece is appended rather than
		// replacing the last.
		sb.append(new String(ch, start, length));
	}

	/**
	 * {@link CustomHandler#startElement(String, String, String, Attributes)}
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		
		sb.delete(0, sb.length());

		// Each ProductList begins a new product and drops image and quality values left over from
		// the previous one.
		if(localName.equals("ProductList")){
			data = null;
			data = new QryProductListRespData();
			imgUrls.clear();
			picQuality.clear();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {		

		// trim removes surrounding whitespace, including indentation between tags.
		String msg = sb.toString().trim();

		// Empty or blank TotalCount gives 0; other text goes through Integer.parseInt, so "12"
		// gives 12 and non-numeric text throws NumberFormatException.
		if(localName.equals("TotalCount")){
			if(msg != null && !"".equals(msg)){
				resp.TotalCount = Integer.parseInt(msg);
			}else{
				resp.TotalCount = 0;
			}

		}else if(localName.equals("ProductList")){

			// Copies are stored rather than the buffers, because the buffers are cleared and
			// reused for the next product; two ProductImags a and b leave [a, b] on this product
			// even after imgUrls is cleared.
			data.ProductImags = new ArrayList<String>();
			data.ProductImags.addAll(imgUrls);
			data.PicQuality = new ArrayList<String>();
			data.PicQuality.addAll(picQuality);
			datas.add(data);
			
			imgUrls.clear();

		}else if(localName.equals("ProductID")){
			data.ProductID = msg;

		}else if(localName.equals("ProductName")){
			data.ProductName = msg;

		}else if(localName.equals("ProductDesc")){
			data.ProductDesc = msg;

		}else if(localName.equals("SellerNO")){
			data.SellerNO = msg;

		}else if(localName.equals("SellerName")){
			data.SellerName = msg;

		}else if(localName.equals("ProductImags")){
			// Repeated ProductImags elements accumulate, one entry each, in document order.
			imgUrls.add(msg);

		}else if(localName.equals("PicThumb")){
			data.PicThumb = msg;

		}else if(localName.equals("PicQuality")){
			picQuality.add(msg);

		}else if(localName.equals("ProductPrice")){
			data.ProductPrice = msg;

		}else if(localName.equals("PreferentialPrice")){
			data.PreferentialPrice = msg;

		}else if(localName.equals("PreferentialDesc")){
			data.PreferentialDesc = msg;

		}else if(localName.equals("RestrictNum")){
			data.RestrictNum = msg;

		}else if(localName.equals("AllowRefundment")){
			data.AllowRefundment = msg;

		}else if(localName.equals("InvalidDate")){
			data.InvalidDate = msg;

		}else if(localName.equals("ProductVote")){
			data.ProductVote = msg;

		}else if(localName.equals("ReturnAmount")){
			data.ReturnAmount = msg;

		}	
	}

	@Override
	public void endDocument() throws SAXException {
		// The reply gets its product list only here, so it is complete only once the whole
		// document has been parsed.
		resp.productList = datas;
		super.endDocument();
	}

	@Override
	public void startDocument() throws SAXException {
		resp = new QryProductListResp();
		datas = new ArrayList<QryProductListRespData>();
		super.startDocument();
	}

	/**
	 * {@link CustomHandler#getResult(int, String)}
	 */
	@Override
	public Object getResult(int returnCode, String messageName) {
		// Before any startDocument resp is null, and null is returned without a code.
		if(resp != null){
			resp.returnCode = returnCode;
		}
		return resp;
	}

}
