/*
 * Holds one cache-table row: its id, the image url and the saved file path. ImageDownloadHelper
 * inserts the path as an empty string and fills it in once the file is written.
 */
package com.belbefen.dbpublic.img.result;

import java.io.Serializable;

public class ImgQryDbResult implements Serializable {

	private static final long serialVersionUID = 1L;
	public int id;
	public String url;
	public String savePath;

	public ImgQryDbResult(int id,String url,String savePath){
		this.id = id;
		this.url = url;
		this.savePath = savePath;
	}
	
	public ImgQryDbResult() {
		super();
	}

	@Override
	public String toString() {
		return "ImgQryDbResult [id=" + id + ", url=" + url + ", savePath="
				+ savePath + "]";
	}

}
